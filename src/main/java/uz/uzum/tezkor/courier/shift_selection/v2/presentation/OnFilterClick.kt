package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftFilterItem.ShiftTypeFilterItem

/**
 * Toggles the clicked filter in both the use case and the screen state.
 */
fun OnFilterClick(viewModel: ShiftSelectionV2ViewModel, filterItem: ShiftTypeFilterItem) {
    // Clicking an already selected filter deselects it, leaving no filter selected.
    val newValue = !filterItem.isSelected
    viewModel.filtersUseCase.updateFilter(filterItem.id, newValue)
    // Only the clicked filter keeps a selection; all others are cleared
    val currentState = viewModel.screenState.value
    val newShiftTypes = currentState.shiftTypes.map {
        it.copy(isSelected = if (filterItem.id == it.filterId) newValue else false)
    }
    viewModel.screenState.value = currentState.copy(shiftTypes = newShiftTypes)
}
