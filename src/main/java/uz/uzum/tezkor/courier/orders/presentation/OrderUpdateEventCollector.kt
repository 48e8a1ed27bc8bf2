/*
 * Serves as a flow collector that asks the view model for a fresh order status on every emitted
 * Unit.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class OrderUpdateEventCollector(
    private val model: OrdersViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.requestOrderStatusUpdate()
    }
}
