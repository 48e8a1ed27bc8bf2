package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen

// Emits true only while the filters screen is shown and the filters differ from the applied ones.
internal class FiltersChangeCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: ShiftSelectionV2ViewModel,
) : FlowCollector<ShiftSelectionFiltersState> {
    /**
     * Screen state is read only when filters emit, so a screen switch alone emits nothing;
     * isFiltersDirty runs only on FILTERS.
     */
    override suspend fun emit(value: ShiftSelectionFiltersState) {
        collector.emit(
            viewModel.screenState.value == ShiftSelectionV2Screen.FILTERS
                && viewModel.hasFiltersChanges(value),
        )
    }
}
