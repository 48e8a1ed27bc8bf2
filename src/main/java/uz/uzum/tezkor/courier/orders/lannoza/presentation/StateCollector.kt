/*
 * Reduces each next-shift UI state to one Boolean and passes it to the wrapped collector.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<NextShiftUiState> {
    override suspend fun emit(value: NextShiftUiState) {
        // No shift gives true, and a paused shift gives false. A scheduled shift follows its
        // isQuitAppButtonVisible flag.
        when (value) {
            is NextShiftUiState.NoShiftAvailable -> true
            is NextShiftUiState.PausedShift -> false
            is NextShiftUiState.ScheduledShift -> value.isQuitAppButtonVisible
        }.let {
            collector.emit(it)
        }

    }
}
