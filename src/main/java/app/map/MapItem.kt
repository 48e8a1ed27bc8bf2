/*
 * Pairs each domain Placemark with the MapKit object drawn for it. The sealed variants tie image
 * placemarks to placemark objects and circle placemarks to circle objects.
 */
package app.map

import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.PlacemarkMapObject

sealed interface MapItem {
    val placemark: Placemark
    val mapObject: MapObject

    class PlacemarkItem(
        override val placemark: Placemark.Image,
        override val mapObject: PlacemarkMapObject,
    ) : MapItem

    class CircleItem(
        override val placemark: Placemark.Circle,
        override val mapObject: CircleMapObject,
    ) : MapItem
}
