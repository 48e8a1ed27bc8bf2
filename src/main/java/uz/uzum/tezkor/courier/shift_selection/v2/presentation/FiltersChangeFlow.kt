/*
 * Turns each filters state from the source into a Boolean through FiltersChangeCollector, which
 * reads the view model's screen state at the moment of each emission.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersState

private class FiltersChangeFlow(
    private val source: Flow<ShiftSelectionFiltersState>,
    private val viewModel: ShiftSelectionV2ViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FiltersChangeCollector(collector, viewModel))
    }
}
