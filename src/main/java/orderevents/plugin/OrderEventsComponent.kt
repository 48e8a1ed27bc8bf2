/*
 * Groups the order-events objects behind abstract properties: the repository, the confirm use
 * case, the resources, the state provider, the orders API and the pending-events source. Callers
 * depend only on this abstract type. The companion's create function is the single entry point,
 * and it builds an OrderEventsComponentImpl from an OrderEventsDependencies.
 */
package orderevents.plugin

import app.courier.api.CourierOrdersApi
import orderevents.impl.OrderEventsComponentImpl
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventRepository
import uz.uzum.tezkor.courier.order_events.presentation.OrderEventResources

abstract class OrderEventsComponent {
    abstract val repository: OrderEventRepository
    abstract val confirmOrderEvent: ConfirmOrderEventUsecase
    abstract val navigator: OrdersConfigSource
    abstract val presenter: OrderEventResources
    abstract val eventStateProvider: EventStateProvider
    abstract val eventStore: CourierOrdersApi
    abstract val pendingEventsSource: PendingEventsSource

    companion object {
        fun create(dependencies: OrderEventsDependencies): OrderEventsComponent {
            return OrderEventsComponentImpl(dependencies)
        }
    }
}
