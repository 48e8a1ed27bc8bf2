/*
 * Moves an accepted order to InDelivery with the session's status calls, then builds
 * OrdersComponent2 and expects its view model's stage to be OnWayToCustomer. The order-details
 * dependencies from that component feed an OrderStageOnWayToCustomerComponent built from the same
 * screen data. That component's at-customer click must move the orders view model to AtCustomer
 * and the backend's next status to Delivered. Updates arrive on the Robolectric main looper, so
 * each check waits through AppFromStart.waitFor.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import courier.location.OrderStageOnWayToCustomerComponent
import orders.details.OrderDetailsDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.orders.di.OrdersComponent2
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewState
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.orders.ui.ordersFeature

/** The on-way-to-customer stage's view model, built by its component from the orders screen's graph over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnWayToCustomerStageTest {

    private val session = CourierOnShift()
    private val app = AppFromStart(session)

    @After
    fun stop() {
        // Runs the main-looper tasks still queued before the session is closed.
        shadowOf(Looper.getMainLooper()).idle()
        session.close()
    }

    @Test
    fun iAmAtCustomerMovesTheOrderOnToTheAtCustomerStage() {
        val orderId = session.acceptOrder()
        // These two status updates pass the vendor stages, so the screen opens on the way to the
        // customer.
        session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"AtVendor"}""")
        session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"InDelivery"}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val orders = OrdersComponent2(ordersFeature(context, session), ViewModelStore(), OrdersScreenData(null))
        val ordersViewModel = orders.provideViewModel()
        // Returns null until the view state is an OrderState, which is what the first wait relies
        // on.
        fun stage() = (ordersViewModel.state.value as? OrdersViewState.OrderState)?.orderState
        // Asks for the current status; the answer arrives later on the looper.
        ordersViewModel.requestOrderStatusUpdate()
        app.waitFor { stage() != null }
        val screenData = (stage() as OrderStage.OnWayToCustomer).onWayToCustomerScreenData
        assertEquals("AtClient", screenData.nextOrderStage)

        val dependencies: OrderDetailsDependencies = orders.provideOrderDetailsComponent()
        // The stage component receives the same screen data that the orders view model produced.
        val stage = OrderStageOnWayToCustomerComponent(dependencies, context, screenData)
        stage.viewModel.onIAmAtCustomerClick()
        app.waitFor { stage() is OrderStage.AtCustomer }
        assertEquals(orderId, (stage() as OrderStage.AtCustomer).atCustomerScreenData.orderId)
        // After the click, the backend's step must name Delivered as the next status.
        assertEquals("Delivered", session.call("GET", "app/v3/orders/step")!!.get("nextStatus").asString)
    }
}
