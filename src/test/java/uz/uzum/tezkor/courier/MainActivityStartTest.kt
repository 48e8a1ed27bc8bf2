package uz.uzum.tezkor.courier

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.geo.Outcome
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import uz.uzum.tezkor.courier.di.application.startMainApplication
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import org.junit.Rule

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
@Config(application = Application::class, shadows = [MainActivityStartTest.PlayServicesPresent::class, MainActivityStartTest.FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    @get:Rule val compose = ComposeScreenRule()
    /** A device with Google Play services, which the entry point's block check asks for. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** A device where the app may show full-screen notifications, which the permissions check asks for. */
    @Implements(NotificationManager::class)
    class FullScreenIntentAllowed : ShadowNotificationManager() {
        @Implementation
        fun canUseFullScreenIntent(): Boolean = true
    }

    /** The courier as the app logs him in ("901234567" typed), who took the hot shift running now. */
    private val courier = CourierOnShift(phone = "998901234567")
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopBackend() = courier.close()

    /**
     * Runs the main looper's due tasks, at most a thousand at a time: the shift start screen's
     * countdown keeps posting new ones while it shows.
     */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
    }

    private fun MainActivity.topFragment(): Fragment = supportFragmentManager.fragments.last { it.view != null }

    /** Draws the activity's window into a PNG under app/target/screenshots. */
    private fun MainActivity.screenshot(name: String) {
        val root: View = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startRoutesToWelcomeAndLogin() {
        // The courier took his shift and stands at its starting point.
        val shift = courier.call("GET", "app/v2/shifts/next-shift")!!
        val point = shift.getAsJsonObject("startingPoint")
        DeviceLocation.location = Location("fused").apply {
            latitude = point.getAsJsonObject("coordinates").get("latitude").asDouble
            longitude = point.getAsJsonObject("coordinates").get("longitude").asDouble
        }
        RuntimeEnvironment.application = startMainApplication(courier.backend.baseUrl())
        // What the permissions screen would ask for; with it granted the entry point goes home.
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.CAMERA,
        )
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals("WelcomeScreen", activity.topFragment().tag)
        activity.screenshot("1-welcome")

        activity.topFragment().requireView().findViewById<View>(R.id.loginButton).performClick()
        waitFor { activity.topFragment().tag == "Auth" }
        val auth = activity.topFragment()
        assertEquals("Auth", auth.tag)
        activity.screenshot("2-login-phone")

        // The phone screen asks the stand-in for a code, the code screen trades it for the tokens.
        val phoneScreen = auth.childFragmentManager.fragments.single().requireView()
        phoneScreen.findViewById<EditText>(R.id.phoneInput).setText("901234567")
        phoneScreen.findViewById<View>(R.id.continueButton).performClick()
        waitFor { auth.childFragmentManager.fragments.single().view?.findViewById<View>(R.id.viewOtpPin) != null }
        activity.screenshot("3-login-code")
        val code = courier.backend.state.smsCode("998901234567")
        auth.childFragmentManager.fragments.single().requireView().findViewById<EditText>(R.id.viewOtpPin).setText(code)

        // Logged in, the entry point routes home: the active shift tab.
        waitFor { activity.supportFragmentManager.fragments.lastOrNull { it.view != null }?.tag == "ActiveShift" }
        // The FAQ the stand-in serves reached the activity's view model, and its unread articles
        // mark the profile tab.
        waitFor { activity.state3.value is Outcome.Success }
        val faq = (activity.state3.value as Outcome.Success).data
        assertEquals(true, faq.items.any { it.article.question == "How is a shift paid?" } && faq.notVisited)
        // The home tab's shift start screen shows the starting point of the shift the courier took.
        val address = point.get("address").asString
        waitFor { activity.findViewById<TextView>(R.id.lannoZaAddress)?.let { it.isShown && it.text.toString() == address } == true }
        activity.screenshot("4-active-shift")
    }

    /** Runs the main looper until [done], while the app's calls to the stand-in come back. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }
}
