package uz.uzum.tezkor.courier.orders.domain

import app.courier.orderoffer.OrderFlowProvider
import orders.di.FlowSourceWithState

/**
 * Adapter that wraps orders FlowSourceWithState to provide orderoffer OrderFlowProvider.
 */
internal class OrdersAuthAdapter(
    private val ordersAuthRepository: FlowSourceWithState
) : OrderFlowProvider {
    /**
     * Return type is inferred from FlowSourceWithState.getStateFlow and exposed as the flow.
     */
    override val flow get() = ordersAuthRepository.observeState()
}
