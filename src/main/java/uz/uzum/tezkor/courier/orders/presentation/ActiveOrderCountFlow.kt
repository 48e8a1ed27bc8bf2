/*
 * Adds each incoming count to the order list size of every content state from the view model, and
 * restarts that subscription whenever a new count arrives.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
private fun OrdersViewModel.activeOrderCountFlow(
    initial: Flow<Int>
): Flow<Int> {
    return initial
        .flatMapLatest { count ->
            ordersState
                .filterIsInstance<OrdersState.Content>()
                .map { state -> state.orders.size + count }
        }
}
