package map

import app.map.MapController

/** A screen that owns the map: its children draw on it through [mapController]. */
interface MapContainer {
    val mapController: MapController
}
