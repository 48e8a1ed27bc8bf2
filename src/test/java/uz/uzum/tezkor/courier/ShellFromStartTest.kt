package uz.uzum.tezkor.courier

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.device.resourceUri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.onesignal.ReceivedNotificationEvent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowPowerManager
import uz.uzum.tezkor.courier.keep_app_alive.KeepAppAliveService
import uz.uzum.tezkor.courier.keep_app_alive.isServiceRunning
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.view.FragmentContainerWithTabBarView
import uz.uzum.tezkor.orders.offer.ui.ConfirmOrderOfferDialogFragment
import uz.uzum.tezkor.push_messages.platform.MessagingService
import uz.uzum.tezkor.push_messages.platform.NotificationServiceExtension
import zendesk.messaging.android.push.PushNotifications

/** Play's update service as its own test double answers it: [manager] is what the app gets. */
@Implements(AppUpdateManagerFactory::class)
class PlayUpdates {
    companion object {
        var manager: FakeAppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager ?: FakeAppUpdateManager(context).also { manager = it }
    }
}

/**
 * The shell from the program's start: MainApplication and MainActivity on the backend stand-in,
 * logged in through the welcome, phone and code screens, then the tab bar, a deep link, log-out,
 * the block and permissions gates, in-app update, the keep-alive service and push messages (an FCM
 * token, an order offer announced through OneSignal).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class, PlayUpdates::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() {
        PlayServicesPresent.missing = false
        PlayUpdates.manager = null
        courier.close()
    }

    private fun clickTab(index: Int, tag: String) {
        val tabBar = (app.activity.findViewById<View>(R.id.fragment_container).parent as FragmentContainerWithTabBarView).tabBarView
        tabBar.getChildAt(index).performClick()
        app.waitFor { app.topFragment().tag == tag && app.topFragment().requireView().isShown && tabBar.getChildAt(index).isSelected }
    }

    @Test
    fun tabsDeepLinkAndLogOut() {
        app.start()
        app.logIn()
        // (1) The tab bar: shift schedule, active shift, profile, each screen shown in its turn.
        clickTab(0, "ShiftSchedule")
        app.screenshot("p05-tab-shift-schedule")
        clickTab(1, "ActiveShift")
        app.screenshot("p05-tab-active-shift")
        clickTab(2, "Profile")
        val name = app.topFragment().requireView().findViewById<TextView>(R.id.profileName)
        app.waitFor { name.text.contains("901234567") }
        app.screenshot("p05-tab-profile")

        // (2) A deep link handed to the running activity opens the screen of its host.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://payouts")))
        app.waitFor { app.topFragment().tag == "Payouts" }
        app.screenshot("p05-deeplink-payouts")

        // (3) Log out from the profile screen's button and its confirmation: back to the welcome screen.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://profile")))
        app.waitFor { app.topFragment().tag == "Profile" }
        app.topFragment().requireView().findViewById<View>(R.id.profileMenuLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        app.waitFor { app.topFragment().tag == "WelcomeScreen" }
        app.screenshot("p05-logged-out-welcome")
    }

    @Test
    fun withoutPlayServicesTheStartShowsTheBlockScreen() {
        PlayServicesPresent.missing = true
        app.start()
        assertEquals("BlockScreen", app.topFragment().tag)
        app.screenshot("p05-block-screen")
    }

    @Test
    fun withNotificationsNotAllowedTheLoginLeadsToThePermissionsScreen() {
        app.start(withheld = Manifest.permission.POST_NOTIFICATIONS)
        app.logIn(then = "PermissionsScreen")
        app.screenshot("p05-permissions-screen")
        // Its button asks the system for the permission; granted there, the app goes home.
        app.topFragment().requireView().findViewById<View>(R.id.actionButton).performClick()
        app.idle()
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(app.activity).lastRequestedPermission.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.controller.pause().resume()
        app.waitFor { app.topFragment().tag == "ActiveShift" }
    }

    @Test
    fun locationGrantedInTheSettingsMovesThePermissionsScreenToTheNextPermission() {
        app.start(withheld = Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.logIn(then = "PermissionsScreen")
        val subtitle = app.topFragment().requireView().findViewById<TextView>(R.id.subtitleView)
        assertEquals(app.activity.getString(R.string.location_permission_subtitle), subtitle.text.toString())
        // The courier grants location in the app's settings and comes back: notifications are asked next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.controller.pause().resume()
        app.waitFor { subtitle.text.toString() == app.activity.getString(R.string.notification_permission_subtitle) }
    }

    @Test
    fun updateKeepAliveAndPushFromTheStart() {
        val context: Application = RuntimeEnvironment.getApplication()
        val play = FakeAppUpdateManager(context).apply { setUpdateAvailable(Int.MAX_VALUE) }
        PlayUpdates.manager = play
        app.start()
        app.logIn()
        // (7) Play has an update: the app starts the flexible update flow; once it is downloaded,
        // the app asks to complete it.
        app.waitFor { play.isConfirmationDialogVisible }
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        var prompt: DialogFragment? = null
        app.waitFor {
            prompt = app.activity.supportFragmentManager.fragments
                .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("CompleteFlexibleUpdatePrompt") } as DialogFragment?
            prompt?.dialog?.isShowing == true
        }
        app.screenshot("p05-update-downloaded", prompt!!.requireDialog().window!!.decorView)

        // (6) The resumed activity asked for the keep-alive service (the start mode is Immediate
        // unless the config says otherwise); started as the system starts it, it shows its
        // notification, and the application holds its wake lock.
        val started = shadowOf(context).nextStartedService
        assertEquals(KeepAppAliveService::class.java.name, started.component!!.className)
        // Called on the attached service itself: the controller's create() would idle the main
        // looper, which the shift start screen's endless animation never leaves.
        Robolectric.buildService(KeepAppAliveService::class.java, started).get().apply {
            onCreate()
            onStartCommand(started, 0, 1)
        }
        assertTrue(isServiceRunning(context))
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        // (5) Push: a new FCM token handed to the app's messaging service reaches the support chat.
        val service = Robolectric.buildService(MessagingService::class.java).get()
        service.onNewToken("fcm-token-2")
        app.waitFor { PushNotifications.pushNotificationToken == "fcm-token-2" }
    }

    @Test
    fun orderOfferPushFromTheStart() {
        val context: Application = RuntimeEnvironment.getApplication()
        // The app asks for offers every 10 minutes (its debug setting), so only the push makes it ask again.
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("order_offer_polling_period_milliseconds", "600000").commit()
        // The courier is on shift with an order in hand: the login's first ask finds no offer.
        val order = courier.acceptOrder()
        // The ring the offer plays, as the device's player knows it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, context.resourceUri(offerresources.R.raw.order_offer_sound)), ShadowMediaPlayer.MediaInfo(1000, 0))
        app.start()
        app.logIn()
        val notifications = context.getSystemService(NotificationManager::class.java)
        app.idle()
        assertTrue(notifications.activeNotifications.none { it.id == 510 })
        // The dispatcher takes the order back, has the next one for the courier and announces it
        // through OneSignal.
        courier.backend.state.cancelOrder("998901234567", order)
        val offered = "order-" + (order.removePrefix("order-").toInt() + 1)

        // (5) What the OneSignal SDK does on a device: the app's extension gets the received event.
        val payload = JSONObject().put("title", "New order").put("custom", JSONObject().put("i", "notification-1")
            .put("a", JSONObject().put("messageType", "order_offer").put("orderID", offered)).toString())
        val event = ReceivedNotificationEvent(payload)
        NotificationServiceExtension().remoteNotificationReceived(context, event)
        assertSame(event.notification, event.completed)
        // The push makes the app ask for the offer: it rings with its notification and the
        // activity shows the confirm dialog.
        var dialog: ConfirmOrderOfferDialogFragment? = null
        app.waitFor {
            dialog = app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ConfirmOrderOfferDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        val shown = notifications.activeNotifications.single { it.id == 510 }.notification
        assertEquals(offered, shadowOf(shown.contentIntent).savedIntent.getStringExtra("order_id"))
        app.screenshot("p05-push-offer", dialog!!.requireDialog().window!!.decorView)
    }
}
