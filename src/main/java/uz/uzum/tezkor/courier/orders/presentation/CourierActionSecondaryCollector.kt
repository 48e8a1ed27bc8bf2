/*
 * Runs a second reaction on the same orders view states. An order state where the courier has
 * arrived for disposal shows the dispose arrival. Arrival at the starting point resets the dispose
 * order state.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CourierActionSecondaryCollector(private val model: OrdersViewModel) :
    FlowCollector<OrdersViewState> {
    override suspend fun emit(value: OrdersViewState) {
        when (value) {
            is OrdersViewState.OrderState -> {
                // The checks run in order, so a state that satisfies both arrival checks only
                // shows the dispose arrival.
                if (model.isDisposeOrderArrivedState(value)) {
                    model.showDisposeOrderArrived()
                } else if (model.isMoveToStartingPointArrivedState(value)) {
                    model.resetDisposeOrderState()
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
