package uz.uzum.tezkor.courier.orders.domain

import app.courier.orderoffer.StateFlowProvider
import orders.di.FlowSource

/**
 * Adapter that wraps orders FlowSource to provide orderoffer StateFlowProvider.
 */
internal class OrdersActiveShiftAdapter(
    private val ordersActiveShiftRepository: FlowSource
) : StateFlowProvider {
    /**
     * Return type is inferred, so it follows whatever FlowSource.getStateFlow declares.
     */
    override val stateFlow get() = ordersActiveShiftRepository.observeState()
}
