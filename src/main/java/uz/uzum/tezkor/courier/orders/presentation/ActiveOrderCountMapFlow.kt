/*
 * Maps an OrderState flow to nullable counts. The activeCount is fixed when this flow is built, so
 * every emission from every collection reuses that same value.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderCountMapFlow(
    private val upstream: Flow<OrdersViewState.OrderState>,
    private val activeCount: Int?,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(ActiveOrderCountMapCollector(collector, activeCount))
    }
}
