/*
 * Turns the repository's stream of current order events into a Unit signal for the order screen,
 * fired each time an event disappears.
 */
package uz.uzum.tezkor.courier.order_events.domain

import orderevents.plugin.EventStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.scan
import uz.uzum.tezkor.common.flow.mapToUnit
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto

internal class OrderEventsUpdateOrderScreenRequestRepositoryImpl(
    private val orderEventRepository: OrderEventRepository,
) : EventStateProvider {

    /**
     * Example: the sequence A, A, null scans to (null,null), (null,A), (A,A), (A,null), and only
     * the last pair passes the filter. The (null,null) seed is always dropped, so collecting the
     * flow emits nothing at first.
     */
    override fun getEventFlow(): Flow<Unit> {
        // Pairs each event with the previous one and emits when a present event becomes absent
        return orderEventRepository.orderEventFlow
            .scan(Pair<CourierEventOnOrderV5Dto?, CourierEventOnOrderV5Dto?>(null, null)) { prev, new ->
                prev.second to new
            }.filter { (previous, new) ->
                previous != null && new == null
            }.mapToUnit()
    }
}
