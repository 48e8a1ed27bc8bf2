/*
 * Exercises the keep-alive foreground service and its notifier under Robolectric. The test
 * Application supplies the notification assets and the active order count source through
 * KeepAppAliveServiceDependenciesProvider. The service and notifier reach both through the
 * application, so the tests push counts into `counts` and read what the notification manager
 * shows. One test covers the start/stop path, one covers a refused foreground start, and one
 * covers the notifier's texts for zero and unknown counts.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class KeepAliveTestApplication : Application(), KeepAppAliveServiceDependenciesProvider {
    /**
     * Starts at null, which the third test shows the notifier turns into a notification without
     * content text; writing a number makes the service update its text.
     */
    val counts = MutableStateFlow<Int?>(null)

    /**
     * Built on first access, once the application runs, because PendingIntent.getActivity needs
     * the application as a Context.
     */
    override val dependencies: AppDependencies by lazy {
        object : AppDependencies {
            override val assets = object : NotificationAssets {
                override val channelName = "Work"
                override val contentText = "On shift"
                override val smallIconRes = android.R.drawable.ic_dialog_info
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above.
                override val contentIntent: PendingIntent = PendingIntent.getActivity(
                    this@KeepAliveTestApplication, 0, Intent(), PendingIntent.FLAG_IMMUTABLE
                )
            }
            override val activeOrderCounts = object : ActiveOrderCountSource {
                // Returns the same MutableStateFlow each time, so writes to counts reach whoever
                // observes it.
                override fun observeActiveOrderCount() = counts
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = KeepAliveTestApplication::class)
class KeepAppAliveTest {
    private val app: KeepAliveTestApplication = ApplicationProvider.getApplicationContext()

    /**
     * Content text of the notification posted under KEEP_ALIVE_NOTIFICATION_ID, read from the
     * shadow NotificationManager; null when none is posted or it has no text.
     */
    private fun shownText(): CharSequence? {
        val nm = app.getSystemService(android.app.NotificationManager::class.java)
        return shadowOf(nm).getNotification(KEEP_ALIVE_NOTIFICATION_ID)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)
    }

    @Test
    fun serviceShowsTheActiveOrderCountUntilStopped() {
        // Under Robolectric, startService only records the intent; the service instance is created
        // and driven by hand below.
        startService(app)
        assertEquals(KeepAppAliveService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Robolectric runs no service lifecycle on its own: create() and startCommand(flags 0,
        // startId 1) call onCreate and onStartCommand directly.
        val service = Robolectric.buildService(KeepAppAliveService::class.java).create().startCommand(0, 1).get()
        assertEquals("On shift", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))

        app.counts.value = 3
        // The count reaches the notification asynchronously, so this polls every 20 ms for up to 5
        // s; the assertion after it reports the actual text if the deadline passed.
        val deadline = System.currentTimeMillis() + 5000
        while (shownText()?.toString() != "3 active orders" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("3 active orders", shownText()?.toString())
        assertTrue(isServiceRunning(app))

        stopService(app)
        assertFalse(isServiceRunning(app))
    }

    @Test
    fun aRefusedForegroundStartStopsTheService() {
        val controller = Robolectric.buildService(KeepAppAliveService::class.java).create()
        // The next startForeground call throws this SecurityException; the test expects the
        // service to stop itself instead of letting it escape.
        shadowOf(controller.get()).setThrowInStartForeground(SecurityException("no location permission"))

        controller.startCommand(0, 1)

        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    @Test
    fun noOrdersHasItsOwnTextAndAnUnknownCountNone() {
        // Calls the notifier directly: a count of 0 has its own text, while null yields no content
        // text at all.
        val notifier = KeepAppAliveNotifier(app, app.dependencies.assets)
        assertEquals("No active orders", notifier.buildNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT))
        assertEquals(null, notifier.buildNotification(null).extras.getCharSequence(Notification.EXTRA_TEXT))
    }
}
