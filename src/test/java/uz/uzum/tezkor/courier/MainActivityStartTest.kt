package uz.uzum.tezkor.courier

import android.app.Application
import android.location.Location
import android.widget.TextView
import app.geo.Outcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * MainActivity starts from MainApplication on the backend stand-in and routes a courier who has
 * not logged in to the welcome screen, whose login button opens the login screen; a login through
 * the phone and code screens reaches the stand-in, and the entry point then routes home with the
 * stand-in's FAQ loaded. The courier took a shift in the stand-in, so the home tab opens on the shift
 * start screen with that shift's starting point.
 *
 * MainApplication is built here as ApplicationGraphTest's startMainApplication builds it, not by Robolectric from the
 * manifest: its onCreate records the install source through Crashlytics before it initializes
 * Firebase (on a device Firebase's start-up provider has done that from the google-services
 * values, which this build doesn't have), and the "base_url" setting must be written before the
 * graph is built. It then stands as the application the activity is attached to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    @get:Rule val compose = ComposeScreenRule()

    /** The courier as the app logs him in ("901234567" typed), who took the hot shift running now. */
    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stopBackend() = courier.close()

    @Test
    fun startRoutesToWelcomeAndLogin() {
        // The courier took his shift and stands at its starting point.
        val shift = courier.call("GET", "app/v2/shifts/next-shift")!!
        val point = shift.getAsJsonObject("startingPoint")
        DeviceLocation.location = Location("fused").apply {
            latitude = point.getAsJsonObject("coordinates").get("latitude").asDouble
            longitude = point.getAsJsonObject("coordinates").get("longitude").asDouble
        }
        val activity = app.start()
        // Logged in through the phone and code screens, the entry point routes home: the active shift tab.
        app.logIn(screenshots = true)
        // The FAQ the stand-in serves reached the activity's view model, and its unread articles
        // mark the profile tab.
        app.waitFor { activity.state3.value is Outcome.Success }
        val faq = (activity.state3.value as Outcome.Success).data
        assertEquals(true, faq.items.any { it.article.question == "How is a shift paid?" } && faq.notVisited)
        // The home tab's shift start screen shows the starting point of the shift the courier took.
        val address = point.get("address").asString
        app.waitFor { activity.findViewById<TextView>(R.id.lannoZaAddress)?.let { it.isShown && it.text.toString() == address } == true }
        app.screenshot("4-active-shift")
    }
}
