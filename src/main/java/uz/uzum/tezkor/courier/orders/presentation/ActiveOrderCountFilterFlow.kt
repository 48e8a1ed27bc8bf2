/*
 * Wraps an OrdersViewState flow as a cold flow of OrderState values, so each collect call starts a
 * fresh upstream collection through the filtering collector.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderCountFilterFlow(
    private val upstream: Flow<OrdersViewState>,
) : Flow<OrdersViewState.OrderState> {
    override suspend fun collect(collector: FlowCollector<OrdersViewState.OrderState>) {
        upstream.collect(ActiveOrderCountFilterCollector(collector))
    }
}
