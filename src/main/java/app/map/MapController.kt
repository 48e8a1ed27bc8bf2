/*
 * Declared as an interface only. Route requests report back through the onSuccess and onError
 * ClickActions, not through a return value. bindLifecycle takes a ClickAction for when the user
 * has finished interacting with the map.
 */
package app.map

import android.graphics.RectF
import androidx.lifecycle.LifecycleOwner
import app.actions.ClickAction
import app.geo.Coordinate
import com.yandex.mapkit.geometry.Point
import uz.uzum.tezkor.courier.map.MapView

/** Drives one map view: camera, placemarks, the route and the courier's location. */
interface MapController {
    val isUserGestureActive: Boolean

    fun attach(mapView: MapView)

    fun release()

    fun setOverlayVisible(isVisible: Boolean)

    fun focusOnPoint(target: Point?)

    fun setFocusRect(rect: RectF)

    fun zoomIn()

    fun zoomOut()

    fun bindLifecycle(lifecycleOwner: LifecycleOwner, onUserFinishedInteractions: ClickAction)

    fun fitRouteToScreen()

    /**
     * Takes its points as app Coordinates, while focusOnPoint takes a MapKit Point, which may be
     * null.
     */
    fun requestRoute(startPoint: Coordinate, endPoint: Coordinate, onSuccess: ClickAction, onError: ClickAction)

    fun cancelRoute()

    fun resetTilt()

    fun setPlacemarks(placemarks: List<Placemark>)

    fun clearMapObjects()

    fun setMapSaturated(isEnabled: Boolean)

    fun enableUserLocation()
}
