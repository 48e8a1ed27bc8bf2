/*
 * Watches the repository's order event flow and, for each vendor-ready event, confirms it by id
 * and then refreshes the order events. The caller stays suspended for as long as the flow keeps
 * emitting.
 */
package uz.uzum.tezkor.courier.order_events.domain

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto

class OrderEventAutoConfirmationUsecase(
    private val orderEventRepository: OrderEventRepository,
    private val confirmOrderEventUsecase: ConfirmOrderEventUsecase,
    private val updateOrderEventsUsecase: UpdateOrderEventsUsecase,
) {
    suspend fun startAutoConfirmingOrderEvents() {
        // filterNotNull drops the null the repository starts with and publishes when setOrderEvent
        // gets null.
        orderEventRepository.orderEventFlow
            .filterNotNull()
            // Only events for orders ready at the vendor are confirmed automatically
            .filter { event ->
                when (event.eventType) {
                    CourierEventOnOrderV5Dto.EventType.ORDER_IS_READY_AT_VENDOR -> true
                    CourierEventOnOrderV5Dto.EventType.ORDER_CANCELLED -> false
                }
            }
            .collect { event ->
                confirmOrderEventUsecase.confirmOrderEvent(event.id)
                updateOrderEventsUsecase.updateOrderEvents()
            }
    }
}
