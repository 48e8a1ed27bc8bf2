package uz.uzum.tezkor.courier.orders

import android.app.Application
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

/**
 * The home tab from the app's start walks the courier's order through its stages on the backend
 * stand-in: the courier started his shift and took a cash order; after the login the active shift
 * tab reads the order's step and shows each stage's screen, and each stage's action moves the
 * order on in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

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

    @Test
    fun theHomeTabWalksAnOrderThroughItsStages() {
        // The courier started his shift; the dispatcher's first offer ran out, the second (a cash
        // order) he took.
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
    }
}
