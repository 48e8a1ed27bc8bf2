/*
 * Drives a courier session until the backend raises an "order ready at vendor" event. It then runs
 * the auto-confirmation usecase against the same orders API and waits until the backend reports no
 * event. The update, confirm and auto-confirmation usecases share one OrderEventRepository: the
 * update stores the event, and the auto-confirmation confirms it through the confirm usecase. The
 * repository ends empty.
 */
package uz.uzum.tezkor.courier.order_events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventAutoConfirmationUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventRepository
import uz.uzum.tezkor.courier.order_events.domain.UpdateOrderEventsUsecase
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderEventAutoConfirmationTest {

    private val session = CourierOnShift().apply { startShift() }

    @After
    fun stop() = session.close()

    @Test
    fun orderReadyAtVendorIsConfirmedWithoutTheCourier() = runBlocking {
        // Accept an offer and arrive at the vendor: the backend raises "order is ready at vendor".
        val orderId = session.call("GET", "app/v2/order-offer")!!["orderID"].asString
        session.call("POST", "app/v1/orders/$orderId/confirm")
        session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"AtVendor"}""")
        assertEquals("OrderIsReadyAtVendor", session.call("GET", "app/v6/orders/event")!!["eventType"].asString)

        val repository = OrderEventRepository()
        val update = UpdateOrderEventsUsecase(session.ordersApi, repository)
        val auto = OrderEventAutoConfirmationUsecase(repository, ConfirmOrderEventUsecase(session.ordersApi, repository), update)
        // Runs on the IO dispatcher alongside the test's thread, and is launched before the update
        // so it can pick up the event the update stores.
        val job = launch(Dispatchers.IO) { auto.startAutoConfirmingOrderEvents() }
        update.updateOrderEvents()

        withTimeout(10_000) {
            // A null event means the backend has none left; it polls every 50 ms, and after 10 s
            // withTimeout throws TimeoutCancellationException.
            while (session.call("GET", "app/v6/orders/event") != null) delay(50)
        }
        // runBlocking waits for its children, so the collecting job has to be cancelled for the
        // test to finish.
        job.cancel()
        assertNull(repository.orderEventFlow.first())
    }
}
