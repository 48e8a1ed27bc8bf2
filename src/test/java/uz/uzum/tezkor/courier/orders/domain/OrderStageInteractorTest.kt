/*
 * Drives OrderStageInteractor over a CourierOnShift session and checks three things: the
 * OrderStage it returns, the state it publishes to OrderStateHolder and the count it leaves in
 * OrdersCountStore. The mapper is built from a Robolectric application context, so prices are
 * formatted from Android resources. One test walks an accepted order through each stage, passing
 * at each step the name the previous screen data gave as next. The other test checks the
 * shift-level stages before the shift starts, after it starts and once it is paused. The session
 * is closed after each test.
 */
package uz.uzum.tezkor.courier.orders.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.orders.presentation.ContextOrderLabelProvider
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersCommand
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The active order's stages, read and moved on through CourierOrdersApi against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderStageInteractorTest {

    private val session = CourierOnShift()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Kept as fields so the test can read back what the interactor wrote into them.
     */
    private val holder = OrderStateHolder()
    private val counts = OrdersCountStore()
    private val interactor = OrderStageInteractor(
        session.ordersApi,
        OrderScreenStateMapper(MoneyFormatter(AndroidCurrencyResources(context)), ContextOrderLabelProvider(context)),
        holder,
        counts,
    )

    @After
    fun stop() = session.close()

    @Test
    fun anAcceptedOrderGoesThroughItsStagesUntilNoneIsLeft() = runBlocking {
        val orderId = session.acceptOrder()

        // A null command reads the current stage; the cast fails the test if any other stage comes
        // back.
        val onWay = interactor.getCurrentOrderScreenState(null) as OrderStage.OnWayToVendor
        assertEquals(orderId, onWay.onWayToVendorScreenData.orderId)
        assertEquals("AtVendor", onWay.onWayToVendorScreenData.nextOrderStage)
        // The returned state must also be the one published on the holder's flow.
        assertEquals(onWay, holder.orderStateFlow.first())
        assertEquals(1, counts.count)

        // Each call passes the name the previous screen data gave as nextOrderStage: AtVendor,
        // then InDelivery, then AtClient, then Delivered.
        val atVendor = interactor.getNextOrderStage(orderId, "AtVendor") as OrderStage.AtVendor
        assertEquals("InDelivery", atVendor.atVendorScreenData.nextOrderStage)
        // The price string comes from MoneyFormatter, so it ends with the sum currency word.
        assertTrue(atVendor.atVendorScreenData.orderPrice.endsWith("сум"))
        val toCustomer = interactor.getNextOrderStage(orderId, "InDelivery") as OrderStage.OnWayToCustomer
        assertEquals("AtClient", toCustomer.onWayToCustomerScreenData.nextOrderStage)
        val atCustomer = interactor.getNextOrderStage(orderId, "AtClient") as OrderStage.AtCustomer
        assertEquals("Delivered", atCustomer.atCustomerScreenData.nextOrderStage)
        // The customer screen must list as many positions as the vendor screen did.
        assertEquals(atVendor.atVendorScreenData.orderPositions.size, atCustomer.atCustomerScreenData.orderPositionAtCustomers.size)

        // Handing the order over shows it delivered; then no step is left: the screen goes idle and the count is cleared.
        assertTrue(interactor.getNextOrderStage(orderId, "Delivered") is OrderStage.Delivered)
        assertEquals(OrderStage.NoOrders, interactor.getCurrentOrderScreenState(null))
        assertEquals(null, counts.count)
    }

    @Test
    fun aShiftNotStartedAsksToActivateItAndAPausedOneIsPaused() = runBlocking {
        // Passing ActivateShift as the command sets the flag in NeedToActivateShift; passing null
        // leaves it false.
        assertEquals(OrderStage.NeedToActivateShift(true), interactor.getCurrentOrderScreenState(OrdersCommand.ActivateShift))
        assertEquals(OrderStage.NeedToActivateShift(false), interactor.getCurrentOrderScreenState(null))

        session.startShift()
        assertEquals(OrderStage.NoOrders, interactor.getCurrentOrderScreenState(null))
        // The pause is started directly through the session's HTTP call with a 15-minute interval,
        // not through the interactor.
        session.call("POST", "app/v1/shifts/${session.shiftId}/pause-start", """{"minutesInterval":15}""")
        assertEquals(OrderStage.Paused, interactor.getCurrentOrderScreenState(null))
    }
}
