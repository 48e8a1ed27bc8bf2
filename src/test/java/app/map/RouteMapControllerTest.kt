/*
 * Drives RouteMapController against a MapView. Placemarks must become map objects in list order: a
 * bottom-centre image anchored at x 0.5, and a circle with its outline colour and width. A later
 * list that keeps the circle must reuse the same object. Framing must put the camera target inside
 * the placemarks' coordinate box, and zoomIn must add exactly one zoom level.
 */
package app.map

import android.app.Application
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import androidx.test.core.app.ApplicationProvider
import app.geo.Coordinate
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.PlacemarkMapObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.map.MapView
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteMapControllerTest {

    @Test
    fun placemarksAreDrawnKeptAcrossUpdatesAndFramedByTheCamera() {
        val mapView = MapView(ApplicationProvider.getApplicationContext<Application>(), null)
        val controller = RouteMapController(RecordingAnalyticsSink(), isNavigationEnabled = false)
        controller.attach(mapView)
        val vendor = Placemark.Image(
            Geometry2.Image(Coordinate(41.30, 69.24)),
            Presentation.Image(ColorDrawable(Color.RED), 40, 60, PlacemarkAnchor.BOTTOM_CENTER),
        )
        val zone = Placemark.Circle(
            Geometry2.Circle(Coordinate(41.32, 69.28), 300f),
            Presentation.Circle(fillColor = Color.GREEN, outlineColor = Color.BLACK, outlineThickness = 4f),
        )

        controller.setPlacemarks(listOf(vendor, zone))
        // Objects follow the list order: the image placemark first, then the circle.
        val drawn = mapView.getMap().mapObjects.objects
        assertEquals(2, drawn.size)
        // BOTTOM_CENTER becomes a horizontal anchor of 0.5, the middle of the icon.
        assertEquals(0.5f, (drawn[0] as PlacemarkMapObject).iconStyle.anchor.x)
        val circle = drawn[1] as CircleMapObject
        assertEquals(Color.BLACK, circle.strokeColor)
        assertEquals(4f, circle.strokeWidth)

        // The zone that stays is the same map object, not drawn again; the vendor is removed.
        controller.setPlacemarks(listOf(zone))
        assertEquals(listOf<Any>(circle), mapView.getMap().mapObjects.objects)

        // The vendor is added back before framing, so both coordinates bound the camera.
        controller.setPlacemarks(listOf(vendor, zone))
        controller.setFocusRect(RectF(0f, 0f, 1080f, 1920f))
        controller.fitRouteToScreen()
        val framed = mapView.getMap().cameraPosition
        // The target must lie between the two placemarks: latitude 41.30 to 41.32 and longitude
        // 69.24 to 69.28.
        assertTrue(framed.target.latitude in 41.30..41.32 && framed.target.longitude in 69.24..69.28)

        controller.zoomIn()
        // The zoom is read right after the call, so the test expects the new zoom to be applied at
        // once.
        assertEquals(framed.zoom + 1f, mapView.getMap().cameraPosition.zoom)

        controller.release()
    }
}
