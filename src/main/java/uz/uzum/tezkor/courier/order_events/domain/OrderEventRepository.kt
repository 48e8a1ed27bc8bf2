/*
 * Publishes the current order event, or null, to subscribers of orderEventFlow, and skips events
 * whose id was marked as ignored. A mutex makes emits from concurrent setOrderEvent calls reach
 * the flow one at a time.
 */
package uz.uzum.tezkor.courier.order_events.domain

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto

class OrderEventRepository {
    private val mutableOrderEventFlow = ReplayValueFlow<CourierEventOnOrderV5Dto?>(null)
    val orderEventFlow: Flow<CourierEventOnOrderV5Dto?> = mutableOrderEventFlow
    private val emitMutex = Mutex()

    // Events with these ids are not published
    private val ignoredOrderEventIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Ignoring only affects later setOrderEvent calls; a value already published stays in the
     * flow.
     */
    fun ignoreOrderEvent(orderEventId: String) {
        ignoredOrderEventIds.add(orderEventId)
    }

    fun unignoreOrderEvent(orderEventId: String) {
        ignoredOrderEventIds.remove(orderEventId)
    }

    fun setOrderEvent(orderEvent: CourierEventOnOrderV5Dto?) {
        // A null event never hits the ignore check, so clearing is always published.
        if (orderEvent != null) {
            if (ignoredOrderEventIds.contains(orderEvent.id)) return
        }

        // Emission runs in a separate coroutine, so this may return before subscribers see the value.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // With an UNDISPATCHED start, each call reaches the mutex before setOrderEvent
            // returns, and waiting calls queue on it.
            emitMutex.withLock { mutableOrderEventFlow.emit(orderEvent) }
        }
    }
}
