package uz.uzum.tezkor.courier.orders

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.orders.atcustomer.ui.OrderStageAtCustomerFragment
import uz.uzum.tezkor.courier.orders.atvendor.ui.OrderStageAtVendorFragment
import uz.uzum.tezkor.courier.orders.delivered.ui.OrderStageDeliveredFragment
import uz.uzum.tezkor.courier.orders.noorders.ui.NoActiveOrdersFragment
import uz.uzum.tezkor.courier.orders.onwaytocustomer.ui.OrderStageOnWayToCustomerFragment
import uz.uzum.tezkor.courier.orders.returntostartpoint.ui.ReturnToStartPointFragment
import uz.uzum.tezkor.courier.orders.ui.OrdersScreenFragment
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import androidx.compose.ui.semantics.SemanticsActions
import orders.di.OrderStageResources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerViewModel
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel
import uz.uzum.tezkor.courier.orders.delivered.presentation.OrderStageDeliveredViewModel
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerViewModel
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorViewModel
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import com.google.gson.JsonObject
import uz.uzum.tezkor.courier.translate.TranslateUseCase
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import uz.uzum.tezkor.courier.click
import uz.uzum.tezkor.courier.composeNode
import uz.uzum.tezkor.courier.screenshot
import uz.uzum.tezkor.courier.screenshotWindows
import uz.uzum.tezkor.courier.slide
import uz.uzum.tezkor.courier.textContrast
import uz.uzum.tezkor.courier.orders.client_details.ClientDetailsResources
import uz.uzum.tezkor.courier.orders.atcustomer.ui.FullOrderCommentDialogFragment
import app.resources.AppResources

/**
 * The home tab from the app's start walks the courier's order through its stages on the backend
 * stand-in: the courier started his shift and took a cash order; after the login the active shift
 * tab reads the order's step and shows each stage's screen, and each stage's action moves the
 * order on in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h720dp", shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    // TranslateUseCase keeps the translations it got in a static cache: each test starts and ends without any.
    private fun forgetTranslations() =
        (TranslateUseCase::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    init { forgetTranslations() }

    @After
    fun stop() {
        courier.close()
        forgetTranslations()
    }

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * The next status of the courier's order in the stand-in's state, null with none (read in
     * process: the app's login took the courier's token over).
     */
    private fun nextStatus(): String? {
        val state = courier.backend.state
        val order = (field((field(state, "couriersByPhone") as Map<*, *>)["998901234567"]!!, "orders") as List<*>).firstOrNull() ?: return null
        return (field(state, "STAGES") as Array<*>)[field(order, "stage") as Int + 1] as String
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun ordersScreen() = all(app.activity.supportFragmentManager).filterIsInstance<OrdersScreenFragment>().firstOrNull()

    /** The stage screen the orders screen shows, once its view is up. */
    private fun stage(): Fragment? = ordersScreen()?.childFragmentManager?.fragments?.firstOrNull { it.view != null }

    /** The root views of the app's windows: the activity's, its dialogs' and sheets'. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    private fun composeViews(view: View): List<AbstractComposeView> = when (view) {
        is AbstractComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: AbstractComposeView): List<SemanticsNode> {
        val root = view.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    private fun SemanticsNode.shows(text: String) =
        SemanticsProperties.Text in config && config[SemanticsProperties.Text].any { it.text == text }

    /** The texts the stage screen's Compose views show. */
    private fun texts(fragment: Fragment?): List<String> =
        fragment?.view?.let(::composeViews).orEmpty().flatMap(::composeTexts)

    /** The Compose view, in any window, that shows [label], and the node that shows it. */
    private fun find(label: String): Pair<AbstractComposeView, SemanticsNode>? = roots().flatMap(::composeViews).firstNotNullOfOrNull { view ->
        nodes(view).firstOrNull { it.shows(label) }?.let { view to it }
    }

    private fun shown(label: String) = find(label) != null

    /** Taps the button labelled [label], as the accessibility service's click does. */
    private fun tap(label: String) {
        val (_, node) = find(label)!!
        val button = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }

    /**
     * The view model of [fragment]'s screen: a slider's end runs the model's action (a slide is a
     * drag gesture this test doesn't make), as the slider's onSlided does.
     */
    private inline fun <reified T : ViewModel> model(fragment: Fragment?): T = ViewModelProvider(fragment!!)[T::class.java]

    private fun string(id: Int): String = app.activity.getString(id)

    /** Building the route offers the map-app chooser ([screenshot]); other apps open [address]'s point in a map app. */
    private fun otherAppsOpen(address: JsonObject, screenshot: String) {
        app.click(string(OrderStageResources.Strings.buildRoute))
        val otherApps = string(AppResources.StyleRes.themeDialog)
        app.waitFor { app.composeNode(otherApps) != null }
        app.screenshotWindows(screenshot)
        app.click(otherApps)
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val geo = address.getAsJsonObject("geo")
        assertEquals("geo:0,0?q=${geo["lat"]},${geo["long"]}", shadowOf(app.activity).nextStartedActivity.data.toString())
        app.waitFor { app.composeNode(otherApps) == null }
    }

    @Test
    fun theHomeTabWalksAnOrderThroughItsStages() {
        // The courier started his shift; the dispatcher's first offer ran out, the second (a cash
        // order) he took. The app config asks for the Yandex apps; the device has none.
        courier.backend.state.settings["enforceYandexMaps"] = true
        courier.startShift()
        courier.call("GET", "app/v2/order-offer")
        courier.clock.advance(Duration.ofSeconds(31))
        courier.acceptOrder()
        val step = courier.call("GET", "app/v3/orders/step")!!
        assertEquals("Cash", step.getAsJsonObject("orderDetails").get("paymentCode").asString)
        app.start()
        app.logIn()

        // On the way to the vendor: the vendor's card; sliding says the courier is there.
        val vendor = step.getAsJsonObject("vendor").get("title").asString
        app.waitFor { vendor in texts(stage()) }
        app.screenshot("p06-on-way-to-vendor")
        otherAppsOpen(step.getAsJsonObject("vendor").getAsJsonObject("address"), "p06-vendor-map-chooser")
        model<OrderStageOnWayToVendorViewModel>(stage()).onIAmAtVendorClick()
        app.waitFor { stage() is OrderStageAtVendorFragment }
        assertEquals("InDelivery", nextStatus())

        // At the vendor the courier takes the order and confirms its positions: on to the customer.
        val take = string(OrderStageResources.OrderStageIcons.currentOrderConfirm)
        app.waitFor { shown(take) }
        app.screenshot("p06-at-vendor")
        model<OrderStageAtVendorViewModel>(stage()).onTakeOrderClick(0)
        app.waitFor { shown(string(R.string.confirm_order_button)) }
        app.screenshot("p06-confirm-positions")
        model<OrderStageAtVendorViewModel>(stage()).onConfirmClick()
        app.waitFor { stage() is OrderStageOnWayToCustomerFragment }
        assertEquals("AtClient", nextStatus())

        // On the way to the customer: the customer's card.
        val customer = step.getAsJsonObject("customer")
        app.waitFor { customer.get("name").asString in texts(stage()) }
        app.screenshot("p06-on-way-to-customer")

        // A tap on the comment opens it in full: its title, the comment and the Close button one under the other.
        tap(customer.getAsJsonObject("address").get("comments").asString)
        fun fullComment() = all(app.activity.supportFragmentManager)
            .filterIsInstance<uz.uzum.tezkor.courier.orders.onwaytocustomer.ui.FullOrderCommentDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        fun views() = listOf(OrderStageResources.id.action_text, OrderStageResources.id.button_title, OrderStageResources.id.action_view)
            .map { fullComment()?.dialog?.findViewById<View>(it) }
        app.waitFor { views().all { it != null && it.height > 0 } }
        val (title, text, close) = views().map { it!! }
        assertTrue(title.bottom <= text.top && text.bottom <= close.top)
        app.screenshot("p06-on-way-full-comment", fullComment()!!)
        close.performClick()
        app.waitFor { fullComment() == null }
        otherAppsOpen(customer.getAsJsonObject("address"), "p06-customer-map-chooser")
    }

    /** The courier's order, taken before the app starts, moved on through [statuses] in the stand-in: its step. */
    private fun orderAt(vararg statuses: String): JsonObject {
        // The dispatcher's first offer runs out; the second, a cash order, the courier takes.
        courier.startShift()
        courier.call("GET", "app/v2/order-offer")
        courier.clock.advance(Duration.ofSeconds(31))
        val orderId = courier.acceptOrder()
        for (status in statuses) courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        return courier.call("GET", "app/v3/orders/step")!!
    }

    @Test
    fun atTheCustomerThenDeliveredThenBackToTheStartPoint() {
        val step = orderAt("AtVendor", "InDelivery", "AtClient")
        app.start()
        app.logIn()

        // At the customer the comment shows cut after three lines: a tap on it opens the full comment.
        val comment = step.getAsJsonObject("customer").getAsJsonObject("address").get("comments").asString
        app.waitFor { stage() is OrderStageAtCustomerFragment && find(comment)?.second?.let { SemanticsProperties.Disabled !in it.config } == true }
        app.screenshot("p06-at-customer")
        tap(comment)
        fun fullComment() = all(app.activity.supportFragmentManager).filterIsInstance<FullOrderCommentDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        app.waitFor { fullComment()?.dialog?.findViewById<TextView>(R.id.comment)?.text?.toString() == comment }
        app.screenshot("p06-full-comment", fullComment()!!)
        fullComment()!!.dialog!!.findViewById<View>(R.id.closeButton).performClick()
        app.waitFor { fullComment() == null }

        // The customer took the order: the courier slides, hands the positions over and confirms the cash taken.
        val arrived = string(R.string.customer_arrived)
        app.waitFor { app.composeNode(arrived) != null }
        app.slide(arrived)
        val handOver = string(R.string.confirm)
        app.waitFor { app.composeNode(handOver) != null }
        app.screenshotWindows("p06-hand-over-positions")
        app.slide(handOver)
        val cash = string(OrderStageResources.Strings.cash_payment_confirm)
        app.waitFor { app.composeNode(cash) != null }
        app.screenshotWindows("p06-cash-confirmation")
        app.click(cash)

        // Delivered: the order left the stand-in's active orders; the courier closes the screen.
        val close = string(OrderStageResources.Strings.orderStageDeliveredConfirm)
        app.waitFor { stage() is OrderStageDeliveredFragment && app.composeNode(close) != null }
        assertEquals(null, nextStatus())
        app.screenshot("p06-delivered")
        app.slide(close)
        app.waitFor { stage() is NoActiveOrdersFragment }

        // With no order left, the app's next poll of the courier's action (every 15 s) sends him back
        // to the starting point; his arrival there finishes the action in the stand-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        fun arrivedButton() = stage()?.view?.findViewById<View>(R.id.iamAtStartPointButton)
        app.waitFor { stage() is ReturnToStartPointFragment && arrivedButton()?.hasOnClickListeners() == true }
        assertEquals("MoveToStartingPoint", courier.backend.state.action("998901234567")!!["actionType"])
        app.screenshot("p06-return-to-start-point")
        arrivedButton()!!.performClick()
        app.waitFor { courier.backend.state.action("998901234567") == null && stage() is NoActiveOrdersFragment }
    }

    @Test
    fun aPaidOrderAtTheCustomerWithTheNewClientDetails() {
        // The dispatcher's first offer is a paid order: at the customer, no hint that he may need change.
        courier.backend.state.settings["useNewClientDetailsInterface"] = true
        val orderId = courier.acceptOrder()
        for (status in listOf("AtVendor", "InDelivery", "AtClient")) courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        app.start()
        app.logIn()
        app.waitFor { stage() is OrderStageAtCustomerFragment && app.composeNode(string(R.string.customer_arrived)) != null }
        assertEquals(View.GONE, stage()!!.requireView().findViewById<View>(R.id.paymentInfoCashMayNeedChange).visibility)
        app.screenshot("p06-at-customer-paid")
    }

    /**
     * After the login has the app config: the at-vendor stage's actions take the order on to the
     * customer, whose stage reads the config when it opens.
     */
    private fun onTheWayToTheCustomer() {
        app.waitFor { stage() is OrderStageAtVendorFragment && shown(string(OrderStageResources.OrderStageIcons.currentOrderConfirm)) }
        model<OrderStageAtVendorViewModel>(stage()).onTakeOrderClick(0)
        app.waitFor { shown(string(R.string.confirm_order_button)) }
        model<OrderStageAtVendorViewModel>(stage()).onConfirmClick()
        app.waitFor { stage() is OrderStageOnWayToCustomerFragment && shown(string(R.string.call_to_customer)) }
    }

    /**
     * The client details (with the new interface, translation in the app as [translateInApp] says)
     * from the call button on the way to the customer, once their translate button shows: the
     * order's step.
     */
    private fun clientDetails(translateInApp: Boolean): JsonObject {
        courier.backend.state.settings["useNewClientDetailsInterface"] = true
        courier.backend.state.settings["isAvailableTranslate"] = translateInApp
        val step = orderAt("AtVendor")
        app.start()
        app.logIn()
        onTheWayToTheCustomer()
        tap(string(R.string.call_to_customer))
        app.waitFor { shown(string(uz.uzum.tezkor.courier.translate.R.string.translate)) }
        return step
    }

    @Test
    fun clientDetailsAndTheCommentTranslatedByTheBackend() {
        // The client details' translate button translates the comment through the backend.
        val step = clientDetails(translateInApp = true)
        val translate = string(uz.uzum.tezkor.courier.translate.R.string.translate)
        assertTrue(shown(step.getAsJsonObject("customer").getAsJsonObject("address").get("comments").asString))
        app.screenshotWindows("p06-client-details")
        // The card's subtitle and the translate chip's label read on what they sit on.
        val readable = { text: String -> assertTrue(text, app.textContrast(text) >= 3) }
        readable(string(ClientDetailsResources.Strings.dialogSubtitle))
        readable(translate)
        tap(translate)
        app.waitFor { shown(string(uz.uzum.tezkor.courier.translate.R.string.show_original)) }
        app.screenshotWindows("p06-comment-translated")
        readable(string(uz.uzum.tezkor.courier.translate.R.string.show_original))
    }

    @Test
    fun theTranslatorAppFromTheClientDetails() {
        // Without translation in the app, the client details' translate button hands the comment to
        // a translator app.
        val step = clientDetails(translateInApp = false)
        tap(string(uz.uzum.tezkor.courier.translate.R.string.translate))
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_TRANSLATE, intent.action)
        assertEquals(step.getAsJsonObject("customer").getAsJsonObject("address").get("comments").asString, intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun supportFromAStageScreen() {
        courier.acceptOrder()
        app.start()
        app.logIn()

        // The stage screen's options open the shift's details, whose support button opens support.
        fun options() = app.activity.findViewById<View>(R.id.ordersOptionsMenu)
        app.waitFor { stage() != null && options()?.isShown == true }
        options().performClick()
        val support = string(R.string.support_label)
        app.waitFor { shown(support) }
        app.screenshot("p06-stage-options", ordersScreen()!!.childFragmentManager.findFragmentByTag("ShiftPauseDetails")!!)
        tap(support)
        app.waitFor { app.topFragment().tag == "Support" && app.topFragment().view?.findViewById<ViewGroup>(R.id.viewGroupMenu)?.childCount ?: 0 > 0 }
        app.screenshot("p06-support-from-stage")
    }

    @Test
    fun theActiveOrderCountOpensTheDeliverySteps() {
        courier.acceptOrder()
        app.start()
        app.logIn()

        // Over the stage, the courier's active order count: a tap opens the steps of his order read
        // from the stand-in (its vendor and the order to take, its customer and the order to give).
        fun count() = app.activity.findViewById<TextView>(R.id.ordersActiveOrderCount)
        app.waitFor { stage() != null && count()?.isShown == true && count().text.toString() == app.activity.resources.getQuantityString(R.plurals.package_delivery_steps_order_count, 1).format(1) }
        count().performClick()
        fun steps() = app.topFragment().takeIf { it.tag == "DeliverySteps" }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor { steps()?.isShown == true && steps()!!.findViewHolderForAdapterPosition(3) != null }
        assertEquals(4, steps()!!.adapter!!.itemCount)
        app.screenshot("p06-delivery-steps")

        // The toolbar's back arrow leads back to the stage.
        app.topFragment().requireView().findViewById<View>(R.id.startIcon).performClick()
        app.waitFor { app.topFragment().tag == "ActiveShift" && stage() != null }
    }
}
