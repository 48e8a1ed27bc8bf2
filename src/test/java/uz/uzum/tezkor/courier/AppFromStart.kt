package uz.uzum.tezkor.courier

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNotificationManager
import uz.uzum.tezkor.courier.di.application.startMainApplication
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** A device with Google Play services, which the entry point's block check asks for. */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        if (missing) ConnectionResult.SERVICE_MISSING else ConnectionResult.SUCCESS

    companion object {
        /** A test of a device without Play services sets this (and clears it after). */
        var missing = false
    }
}

/** A device where the app may show full-screen notifications, which the permissions check asks for. */
@Implements(NotificationManager::class)
class FullScreenIntentAllowed : ShadowNotificationManager() {
    @Implementation
    fun canUseFullScreenIntent(): Boolean = true
}

/**
 * The app from its start on the backend stand-in of [courier]: MainApplication built as
 * ApplicationGraphTest's startMainApplication builds it (see MainActivityStartTest for why not from
 * the manifest), the permissions the permissions screen asks for granted, MainActivity set up, and a
 * login through the welcome, phone and code screens. A test class using it runs under
 * `@Config(application = Application::class, shadows = [PlayServicesPresent::class,
 * FullScreenIntentAllowed::class, DeviceLocation::class])`, native graphics and a [ComposeScreenRule].
 */
class AppFromStart(val courier: CourierOnShift) {
    private val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var activity: MainActivity
        private set
    lateinit var controller: ActivityController<MainActivity>
        private set

    // The device's location is a static shadow: each test starts with none.
    init { DeviceLocation.location = null }

    /**
     * Starts MainApplication and MainActivity; the entry point routes to the welcome screen. The
     * permissions the permissions screen asks for are granted, all but [withheld].
     */
    fun start(withheld: String? = null): MainActivity {
        startedAt = System.currentTimeMillis()
        RuntimeEnvironment.application = startMainApplication(courier.backend.baseUrl())
        shadowOf(context as Application).grantPermissions(
            *listOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA,
            ).minus(withheld).filterNotNull().toTypedArray()
        )
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /**
     * From the welcome screen, logs in as the courier whose phone the stand-in knows as "998" +
     * [localPhone], through the phone and code screens, and waits for the screen tagged [then]
     * (the home tab).
     */
    fun logIn(localPhone: String = "901234567", screenshots: Boolean = false, then: String = "ActiveShift") {
        assertEquals("WelcomeScreen", topFragment().tag)
        val login = topFragment().requireView().findViewById<View>(R.id.loginButton)
        if (screenshots) { screenshot("1-welcome"); assertTrue(contrastOf(login.findViewById(R.id.primary_button_text)) >= 4.5) }
        login.performClick()
        waitFor { topFragment().tag == "Auth" }
        val auth = topFragment()
        if (screenshots) screenshot("2-login-phone")
        val phoneScreen = auth.childFragmentManager.fragments.single().requireView()
        phoneScreen.findViewById<EditText>(R.id.phoneInput).setText(localPhone)
        phoneScreen.findViewById<View>(R.id.continueButton).performClick()
        waitFor { auth.childFragmentManager.fragments.single().view?.findViewById<View>(R.id.viewOtpPin) != null }
        if (screenshots) screenshot("3-login-code")
        val code = courier.backend.state.smsCode("998$localPhone")
        auth.childFragmentManager.fragments.single().requireView().findViewById<EditText>(R.id.viewOtpPin).setText(code)
        waitFor { topFragment().tag == then }
        // Screens read the app config, fetched after the login, once when they open.
        waitFor { MainApplication.applicationComponent.configSnapshot().config != null }
    }

    /** The fragment on top of the activity's own fragment manager that shows a view. */
    fun topFragment(): Fragment = activity.supportFragmentManager.fragments.last { it.view != null }

    /** When [start] ran (real time), and how far the app's frames have moved its clock since. */
    private var startedAt = 0L
    private var framesTime = 0L

    /**
     * Runs the main looper's due tasks, at most a thousand at a time: screens with countdowns keep
     * posting new ones while they show. Robolectric moves the app's clock by a frame (15 ms) for each
     * frame asked for, so an animation (a spinner while a call is out) would run the app's clock far
     * ahead of the real time the stand-in takes, and its timers (the action poll every 15 s, the
     * offer poll) would fire anywhere in a walk. So the tasks stop once frames have moved the clock as
     * far as real time went since the start, past a few frames ([frames] ms) that a call here may
     * always run (a touch's layout passes).
     */
    fun idle() = runTasks(frames = 50)

    private fun runTasks(frames: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val from = SystemClock.uptimeMillis()
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000 &&
            (SystemClock.uptimeMillis() - from < frames || framesTime <= System.currentTimeMillis() - startedAt)) {
            val before = SystemClock.uptimeMillis()
            looper.runOneTask()
            framesTime += SystemClock.uptimeMillis() - before
        }
    }

    /**
     * Runs the main looper until [done], while the app's calls to the stand-in come back; the app's
     * clock goes no faster than real time here.
     */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            runTasks(frames = 0)
        }
    }

    /** Draws the activity's window (or a dialog's [root]) into a PNG under app/target/screenshots. */
    fun screenshot(name: String, root: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
