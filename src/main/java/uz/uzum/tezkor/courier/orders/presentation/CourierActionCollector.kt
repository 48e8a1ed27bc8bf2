/*
 * Reacts to each emitted orders view state. An order state that the model classifies as a disposal
 * opens the dispose order flow. Otherwise, one classified as moving to the starting point cancels
 * the move job.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CourierActionCollector(private val model: OrdersViewModel) :
    FlowCollector<OrdersViewState> {
    override suspend fun emit(value: OrdersViewState) {
        when (value) {
            is OrdersViewState.OrderState -> {
                // The dispose check comes first, so a state that matches both checks never cancels
                // the move job.
                if (model.isDisposeOrderState(value)) {
                    model.openDisposeOrder()
                } else if (model.isMoveToStartingPointState(value)) {
                    model.cancelMoveJobFromOutside()
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
