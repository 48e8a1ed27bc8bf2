package uz.uzum.tezkor.orders.offer

import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The order offers from the program's start: the courier on an active shift gets an order offered by the
 * stand-in and confirms it in the offer dialog; an order at the customer shows over the map, and
 * calling the customer opens the dialer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffersFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = PHONE)
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    @Test
    fun offerConfirmed() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        DeviceLocation.location = Location("fused").apply { latitude = 41.311; longitude = 69.279 }
        courier.startShift()
        val activity = app.start()
        app.logIn()

        // (1) The stand-in offers an order: the offer notification rings and the confirm dialog shows.
        val first = confirmOffer("p07-offer")
        // The shown offer went through the app's Room cache of shown offers to the stand-in, and the
        // courier's coordinates reached it.
        app.waitFor { courier.backend.state.offerReceived(PHONE, first) == true }
        app.waitFor { courier.backend.state.location(PHONE).contentEquals(doubleArrayOf(41.311, 69.279)) }
    }

    @Test
    fun mapAndDialerAtTheCustomer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val orderId = courier.acceptOrder()
        for (status in listOf("AtVendor", "InDelivery", "AtClient")) {
            courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        }
        val step = courier.call("GET", "app/v3/orders/step")!!
        val activity = app.start()
        app.logIn()

        // (4) Maps and outside apps: the home tab shows the order at the customer over the map.
        app.waitFor { activity.findViewById<View>(uz.uzum.tezkor.courier.orders.R.id.callCustomerButton)?.isShown == true }
        val map = views(activity.window.decorView).filterIsInstance<uz.uzum.tezkor.courier.map.MapView>().single()
        assertTrue(map.isShown)
        app.screenshot("p07-map-at-customer")
        // Calling the customer opens the dialer on the customer's number.
        activity.findViewById<View>(uz.uzum.tezkor.courier.orders.R.id.callCustomerButton).performClick()
        app.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(step.getAsJsonObject("customer").get("phone").asString, dial.data!!.schemeSpecificPart)
    }

    @Test
    fun orderCancelledEventShown() {
        // Remote Config links the disposal guide to the stand-in's guide page.
        val guide = courier.backend.baseUrl() + "guides/order-disposal"
        FirebaseRemoteConfig.serverValues["order_disposal_instruction_url"] = guide
        val displayId = cancelledOrderShown()
        // (2) The cancelled-order notification and dialog show the order the stand-in cancelled.
        val manager = app.activity.getSystemService(NotificationManager::class.java)
        app.waitFor { manager.activeNotifications.any { it.id == 1823 } }
        assertTrue(manager.activeNotifications.single { it.id == 1823 }.notification.extras.getCharSequence("android.text").toString().contains(displayId))
        val dialog = dialogOf(app.activity.supportFragmentManager, "OrderEventDialogProxyFragment")!!
        assertTrue(texts(dialog.window!!.decorView).contains(displayId))
        shot("p07-events-cancelled", dialog.window!!.decorView)
        // The guide button opens the guide page in the browser.
        dialog.findViewById<View>(orderevents.plugin.R.id.primaryButton).performClick()
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to guide, opened.action to opened.dataString)
        assertTrue(courier.open(guide).contains("Order disposal"))
        // Confirming the disposal resolves the event, and the home tab reads the stage again: the
        // order at the customer is gone.
        dialog.findViewById<View>(orderevents.plugin.R.id.secondaryButton).performClick()
        app.waitFor { app.activity.findViewById<View>(uz.uzum.tezkor.courier.orders.R.id.callCustomerButton)?.isShown != true }
        assertTrue(!dialog.isShowing)
    }

    /**
     * Starts the app on an order at the customer with the app's debug setting of the order-event polling
     * period at its shortest (5 s), has support cancel the order, waits for the cancelled-order
     * dialog, and returns the order's display id.
     */
    private fun cancelledOrderShown(): String {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit().putString("order_event_polling_period_millis", "5000").commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val orderId = courier.acceptOrder()
        for (status in listOf("AtVendor", "InDelivery", "AtClient")) {
            courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        }
        val displayId = courier.call("GET", "app/v3/orders/step")!!.get("displayID").asString
        val activity = app.start()
        app.logIn()
        app.waitFor { activity.findViewById<View>(uz.uzum.tezkor.courier.orders.R.id.callCustomerButton)?.isShown == true }
        courier.backend.state.cancelOrder(PHONE, orderId)
        app.waitFor { dialogOf(app.activity.supportFragmentManager, "OrderEventDialogProxyFragment")?.isShowing == true }
        return displayId
    }

    private fun texts(view: View): List<String> = views(view).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }

    private companion object {
        const val PHONE = "998901234567"
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Waits for the offer dialog, screenshots it as [name], confirms it, and returns the order's id. */
    private fun confirmOffer(name: String): String {
        app.waitFor { dialogOf(app.activity.supportFragmentManager, "ConfirmOrderOfferDialogProxyFragment")?.isShowing == true }
        val dialog = dialogOf(app.activity.supportFragmentManager, "ConfirmOrderOfferDialogProxyFragment")!!
        val manager = app.activity.getSystemService(NotificationManager::class.java)
        app.waitFor { manager.activeNotifications.any { it.id == 510 } }
        val vendor = manager.activeNotifications.first { it.id == 510 }.notification.extras.getCharSequence("android.text").toString().substringBefore("\n")
        app.waitFor { dialog.findViewById<android.widget.TextView>(offerresources.R.id.vendorTitle).text.toString() == vendor }
        // The countdown runs from the offer's arrival: minutes at most, on the dialog and in the notification.
        val timer = dialog.findViewById<android.widget.TextView>(offerresources.R.id.timerText).text.toString()
        assertTrue(timer, timer.substringBefore(":").toInt() in 0..10)
        assertTrue(Math.abs(manager.activeNotifications.first { it.id == 510 }.notification.`when` - System.currentTimeMillis()) < 600_000)
        shot(name, dialog.window!!.decorView)
        app.waitFor { clickable(dialog.findViewById(offerresources.R.id.confirmOfferButton)) != null }
        clickable(dialog.findViewById(offerresources.R.id.confirmOfferButton))!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { courier.backend.state.orderIds(PHONE).isNotEmpty() }
        return courier.backend.state.orderIds(PHONE).single()
    }

    /** The dialog shown by the proxy fragment named [proxy] (its child dialog fragment), if any. */
    private fun dialogOf(manager: FragmentManager, proxy: String): Dialog? =
        manager.fragments.firstOrNull { it.javaClass.simpleName == proxy }
            ?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.firstOrNull()?.dialog

    private fun clickable(composeView: View): SemanticsNode? {
        val root = (composeView as android.view.ViewGroup).getChildAt(0) as? ViewRootForTest ?: return null
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.rootSemanticsNode)
    }

    /** The activity's window with a dialog's window [top] drawn over its middle, as a PNG under target/screenshots. */
    private fun shot(name: String, top: View) {
        app.idle()
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        canvas.drawARGB(0x66, 0, 0, 0)
        canvas.translate((root.width - top.width) / 2f, (root.height - top.height) / 2f)
        top.draw(canvas)
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
