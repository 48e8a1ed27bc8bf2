/*
 * Runs order offer polling against a CourierOnShift session with a started shift, then confirms
 * the polled offer through ConfirmOrderOfferUsecase. Both use cases share one
 * OrderOfferStateHolder. Polling fills it, a refused confirmation leaves it as it was, and an
 * accepted confirmation clears it. Polling runs in its own coroutine, which is cancelled before
 * the test ends, and any error reported to analytics fails the test.
 */
package uz.uzum.tezkor.orders.offer

import app.courier.home.EmptyConfigSnapshot
import app.courier.orderoffer.FlowSourceProvider
import app.courier.orderoffer.OrderFlowProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.orders.offer.data.NetworkAvailabilityRepository
import uz.uzum.tezkor.orders.offer.domain.ConfirmOrderOfferUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferPollingUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferRequestParamsRepository
import uz.uzum.tezkor.orders.offer.domain.OrderOfferResult
import uz.uzum.tezkor.orders.offer.domain.OrderOfferStateHolder
import uz.uzum.tezkor.orders.offer.domain.RefreshSignalEmitter
import uz.uzum.tezkor.orders.offer.domain.SystemTimeProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderOfferJobTest {

    /**
     * The shift is started at construction, before polling begins.
     */
    private val session = CourierOnShift().apply { startShift() }
    private val errors = mutableListOf<Throwable>()

    private val analytics = object : AnalyticsEventSink {
        override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
        override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
        // Collected errors are checked to be empty at the end of the test.
        override fun reportError(throwable: Throwable) { errors += throwable }
    }

    /**
     * Only the polling period key is answered, with 200 ms, so polls come well within the 10 s
     * wait; every other key returns null.
     */
    private val config = object : EmptyConfigSnapshot() {
        override fun getLong(key: String): Long? = if (key == "order_offer_polling_period_milliseconds") 200L else null
    }

    @After
    fun stop() = session.close()

    @Test
    fun polledOfferIsAcceptedAndARefusedConfirmationKeepsIt() = runBlocking {
        val holder = OrderOfferStateHolder()
        // The order flow emits true once, and the two other flows emit nothing.
        val polling = OrderOfferPollingUsecase(
            session.ordersApi, holder,
            object : OrderFlowProvider { override val flow = flowOf(true) },
            SystemTimeProvider(), IntervalProvider.createProvider(), analytics, config,
            OrderOfferRequestParamsRepository(),
            object : NetworkAvailabilityRepository { override fun listenNetworkBecomeAvailable() = emptyFlow<Unit>() },
            object : FlowSourceProvider { override val flow = emptyFlow<Unit>() },
        )
        // Polling runs on the IO dispatcher as a child of runBlocking, which does not return while
        // a child is active; hence the cancel below.
        val job = launch(Dispatchers.IO) { polling.executeOrderOfferPolling() }
        // Waits for the first non-null offer.
        val offer = withTimeout(10_000) { holder.offerState.filterNotNull().first() }.orderOfferDto
        val confirm = ConfirmOrderOfferUsecase(session.ordersApi, holder, RefreshSignalEmitter())

        // The backend refuses an order that isn't on offer: the offer stays to be accepted.
        assertTrue(confirm.confirmOrderOffer("order-unknown") is OrderOfferResult.OrderOfferResultFailure)
        assertEquals(offer, holder.offerState.first()?.orderOfferDto)

        assertEquals(OrderOfferResult.OrderOfferResultSuccess, confirm.confirmOrderOffer(offer.orderID))
        // An accepted offer clears the holder.
        assertNull(holder.offerState.first())
        // The backend's current step now carries the accepted order id.
        assertEquals(offer.orderID, session.call("GET", "app/v3/orders/step")!!["orderID"].asString)
        // Cancelled before the final check so runBlocking can return.
        job.cancel()
        assertEquals(emptyList<Throwable>(), errors)
    }
}
