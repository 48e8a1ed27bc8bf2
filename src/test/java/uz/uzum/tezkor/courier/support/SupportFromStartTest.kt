package uz.uzum.tezkor.courier.support

import android.app.AlertDialog
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowAlertDialog
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.courier.clickTab
import uz.uzum.tezkor.courier.contrastOf
import uz.uzum.tezkor.courier.screenshot
import uz.uzum.tezkor.courier.sheetWith
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.push_messages.platform.MessagingService
import uz.uzum.tezkor.support_chat.ui.SupportChatLoadingScreenFragment
import zendesk.android.Zendesk

/**
 * The support screen and its chat from the app's start: MainApplication and MainActivity on the
 * backend stand-in, a login, then the profile's help row or the shift start screen's movement sheet,
 * the chat row, the chat through the Zendesk stand-in, and a chat push handed to the app's own
 * messaging service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    private fun supportMenu(): ViewGroup? =
        app.topFragment().takeIf { it.tag == "Support" }?.view?.findViewById<ViewGroup>(R.id.viewGroupMenu)?.takeIf { it.childCount > 0 }

    private fun chatRowBadge(): TextView = (supportMenu()!!.getChildAt(0) as ViewGroup).getChildAt(1) as TextView

    @Test
    fun supportFromTheProfileItsChatUnreadCountAndChatPush() {
        app.start()
        app.waitFor { app.activity.supportFragmentManager.fragments.any { it.tag == "WelcomeScreen" && it.view != null } }
        app.logIn()
        app.clickTab(2)
        app.waitFor { app.topFragment().tag == "Profile" && app.activity.findViewById<View>(R.id.profileMenuHelp)?.isShown == true }
        // The support screen from the profile's help row.
        app.activity.findViewById<View>(R.id.profileMenuHelp).performClick()
        app.waitFor { supportMenu() != null }
        assertEquals("Chat with support", supportMenu()!!.getChildAt(0).findViewById<TextView>(uikit.R.id.menuItemTitle).text.toString())
        app.screenshot("p12-support")

        // The chat row: the loading screen signs the courier in with the backend's token, then the chat shows.
        supportMenu()!!.getChildAt(0).performClick()
        // The loading screen shows until the sign-in comes back: the main looper runs task by task
        // so that it is seen, its loading state drawn and laid out, before the chat replaces it.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        var loading: DialogFragment? = null
        while (loading == null && System.currentTimeMillis() < deadline) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            loading = app.activity.supportFragmentManager.fragments.filterIsInstance<SupportChatLoadingScreenFragment>()
                .firstOrNull { fragment ->
                    fragment.dialog?.isShowing == true && fragment.dialog!!.window!!.decorView.let {
                        it.width > 0 && !it.isLayoutRequested && it.findViewById<TextView>(R.id.title).text.isNotEmpty()
                    }
                }
        }
        val shown = loading!!.dialog!!.window!!.decorView
        assertEquals(listOf("Opening the support chat", "Close"), listOf(R.id.title, R.id.secondaryButton).map { shown.findViewById<TextView>(it).text.toString() })
        // Both read on the screen's card: the window behind it is see-through, the Close button has no fill.
        assertTrue(!shown.findViewById<View>(R.id.primaryButton).isShown && listOf(R.id.title, R.id.secondaryButton).all { contrastOf(shown.findViewById(it)) >= 4.5 })
        app.screenshot("p12-support-chat-loading", loading)
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val chat = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        fun input(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }
        input(chat.window!!.decorView)!!.setText("Where is my payout?")
        chat.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        val messaging = Zendesk.instance!!.messaging
        assertEquals(listOf("Where is my payout?"), messaging.messages.value.map { it.text })
        app.screenshot("p12-chat", chat.window!!.decorView)
        chat.dismiss()

        // A chat push handed to the app's messaging service shows the support notification, and the
        // unread answer shows on the chat row.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("courier").addData("source", "messaging").addData("message", "Your payout is on its way").build())
        val notificationManager = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java))
        fun notification() = notificationManager.allNotifications.firstOrNull { shadowOf(it).contentText == "Your payout is on its way" }
        app.waitFor { notification() != null && chatRowBadge().let { it.isShown && it.text.toString() == "1" } }
        val notification = notification()!!
        app.screenshot("p12-unread")

        // Tapping the support notification opens the chat through the app's deep link.
        ReflectionHelpers.callInstanceMethod<Unit>(
            app.activity, "onNewIntent", ClassParameter.from(Intent::class.java, shadowOf(notification.contentIntent).savedIntent),
        )
        app.waitFor { ShadowAlertDialog.getLatestAlertDialog().let { it !== chat && it?.isShowing == true } }
        assertEquals(0, messaging.getUnreadMessageCount())
        app.screenshot("p12-notification-chat", ShadowAlertDialog.getLatestAlertDialog()!!.window!!.decorView)
    }

    @Test
    fun supportFromTheShiftStartScreen() {
        // The courier stands at his next shift's starting point.
        val point = courier.call("GET", "app/v2/shifts/next-shift")!!.getAsJsonObject("startingPoint").getAsJsonObject("coordinates")
        DeviceLocation.location = Location("fused").apply {
            latitude = point.get("latitude").asDouble
            longitude = point.get("longitude").asDouble
        }
        app.start()
        app.waitFor { app.activity.supportFragmentManager.fragments.any { it.tag == "WelcomeScreen" && it.view != null } }
        app.logIn()
        // The shift start screen's movement sheet leads to support.
        app.waitFor { app.activity.findViewById<View>(R.id.lannoZaMovementTypeContainer)?.isShown == true }
        app.activity.findViewById<View>(R.id.lannoZaMovementTypeContainer).performClick()
        app.waitFor { app.sheetWith(R.id.primaryButton) != null }
        app.screenshot("p12-shift-movement-sheet", app.sheetWith(R.id.primaryButton)!!)
        app.sheetWith(R.id.primaryButton)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        app.waitFor { supportMenu() != null }
        app.screenshot("p12-support-from-shift")
    }
}
