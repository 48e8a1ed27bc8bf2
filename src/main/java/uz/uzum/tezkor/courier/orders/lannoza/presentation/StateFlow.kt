/*
 * A Boolean flow which, when collected, collects the UI-state source and maps each state through
 * StateCollector.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFlow(private val src: Flow<NextShiftUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        src.collect(StateCollector(collector))
    }
}
