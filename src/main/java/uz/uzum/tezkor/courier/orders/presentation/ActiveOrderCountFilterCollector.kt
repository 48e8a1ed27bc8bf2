/*
 * Narrows a stream of OrdersViewState to its OrderState values and forwards only those to the
 * wrapped downstream collector.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderCountFilterCollector(
    private val downstream: FlowCollector<OrdersViewState.OrderState>,
) : FlowCollector<OrdersViewState> {
    override suspend fun emit(value: OrdersViewState) {
        if (value !is OrdersViewState.OrderState) return
        downstream.emit(value)
    }
}
