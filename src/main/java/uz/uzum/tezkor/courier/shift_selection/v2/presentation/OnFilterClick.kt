package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State.ShiftTypeFilterItem

/**
 * Toggles the clicked filter in the screen's shift type state.
 */
fun OnFilterClick(viewModel: ShiftSelectionV2ViewModel, filterItem: ShiftTypeFilterItem) {
    // Clicking an already selected filter deselects it, leaving no filter selected.
    val newValue = !filterItem.isSelected
    // Only the clicked filter keeps a selection; all others are cleared
    val currentState = viewModel._shiftDateFilterState.value
    val newShiftTypes = currentState.shiftTypes.map {
        it.copy(isSelected = if (filterItem.id == it.filterId) newValue else false)
    }
    viewModel._shiftDateFilterState.value = currentState.copy(shiftTypes = newShiftTypes)
}
