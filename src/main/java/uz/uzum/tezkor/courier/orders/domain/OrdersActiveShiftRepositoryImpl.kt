/*
 * Exposes whether each emitted order state counts as active as a Boolean flow, leaving that
 * decision to OrderStateChecker.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.di.FlowSource

class OrdersActiveShiftRepositoryImpl(
    private val orderStateRepositoryInApplicationScope: OrderStateHolder
) : FlowSource {

    /**
     * Created once per repository with no arguments, and reused for every emitted state.
     */
    private val activeShiftPolicy = OrderStateChecker()

    override fun observeState(): Flow<Boolean> {
        return orderStateRepositoryInApplicationScope.orderStateFlow
            .map { state ->
                activeShiftPolicy.isOrderActive(state)
            }
    }
}
