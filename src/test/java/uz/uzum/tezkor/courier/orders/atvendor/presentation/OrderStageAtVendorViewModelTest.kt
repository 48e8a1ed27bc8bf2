/*
 * Runs the at-vendor view model against the orders API of a CourierOnShift session. The interactor
 * loads the AtVendor stage of an accepted order, and the view model is built on that screen data.
 * The test then checks the order list, the take dialog and the recorded analytics event. It also
 * checks that confirming moves the shared state holder to OnWayToCustomer for the same order id.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.logging.Logger
import app.order.stage.OrderStageUpdater
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.atvendor.analytics.AtVendorAnalytics
import uz.uzum.tezkor.courier.orders.domain.OrderScreenStateMapper
import uz.uzum.tezkor.courier.orders.domain.OrderStageInteractor
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.presentation.ContextOrderLabelProvider
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** At the vendor: the courier looks at the positions to take, then confirms, which moves the order on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderStageAtVendorViewModelTest {

    private val session = CourierOnShift()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The interactor is built with this holder and writes the loaded stage into it. The test reads
     * the next stage from its flow after confirming.
     */
    private val holder = OrderStateHolder()
    private val interactor = OrderStageInteractor(
        session.ordersApi,
        OrderScreenStateMapper(MoneyFormatter(AndroidCurrencyResources(context)), ContextOrderLabelProvider(context)),
        holder,
        OrdersCountStore(),
    )
    private val analytics = RecordingAnalyticsSink()

    @After
    fun stop() = session.close()

    @Test
    fun takingAnOrderShowsItsPositionsAndConfirmingSendsTheCourierToTheCustomer() {
        val orderId = session.acceptOrder()
        val screenData = runBlocking {
            (interactor.getNextOrderStage(orderId, "AtVendor") as OrderStage.AtVendor).atVendorScreenData
        }
        val viewModel = OrderStageAtVendorViewModel(
            screenData,
            EmptyConfigSnapshot(),
            AtVendorAnalytics(analytics),
            session.ordersApi,
            object : OrderStageUpdater {
                // Sends the view model's stage update back through the same interactor, so the new
                // stage lands in holder where the test waits for it.
                override suspend fun updateOrderStage2(orderId: String, nextOrderStage: String) {
                    interactor.getNextOrderStage(orderId, nextOrderStage)
                }
            },
            Logger.FACTORY,
        )
        // Without the new steps navigation the screen lists just its own order.
        assertEquals(listOf(screenData.orderNumber), viewModel.ordersFlow.value.map { it.number })
        assertFalse(viewModel.hasMultipleOrdersFlow.value)

        // Index 0 is the screen's own order, the only entry asserted above.
        viewModel.onTakeOrderClick(0)
        assertTrue(viewModel.takeDialogVisibleFlow.value && viewModel.takeInProgressFlow.value)
        assertEquals(screenData.orderPositions, viewModel.takeOrderEventFlow.value.positions)
        assertEquals(listOf("active_shift.at_vendor.take_order_click"), analytics.events)

        viewModel.onConfirmClick()
        assertTrue(viewModel.confirmDialogVisibleFlow.value)
        assertFalse(viewModel.takeInProgressFlow.value)
        // The stage update finishes asynchronously. The loop idles the Robolectric main looper and
        // sleeps 20 ms between reads, for at most 10 s. If the stage never arrives, the cast below
        // throws ClassCastException instead of the loop hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { holder.orderStateFlow.first() } !is OrderStage.OnWayToCustomer && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val next = runBlocking { holder.orderStateFlow.first() } as OrderStage.OnWayToCustomer
        assertEquals(orderId, next.onWayToCustomerScreenData.orderId)
    }
}
