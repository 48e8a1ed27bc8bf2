/*
 * Downstream wrapper that passes a screen value on only while at least one shift duration or
 * logistic group in the model's filtersState is selected; values arriving with no selection are
 * dropped, not held back.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen

class ScreenChangeFilterCollector(
    private val collector: FlowCollector<ShiftSelectionV2Screen>,
    private val model: ShiftSelectionV2ViewModel,
) : FlowCollector<ShiftSelectionV2Screen> {
    override suspend fun emit(value: ShiftSelectionV2Screen) {
        val filterState = model.filtersState.value
        val isSelectedFilters = filterState.shiftDurations.any { it.isSelected } ||
            filterState.selectedLogisticGroups.any { it.isSelected }
        if (isSelectedFilters) collector.emit(value)
    }
}
