/*
 * Sets the clear button state from a change flag.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersState

private suspend fun handleFiltersChanged(
    viewModel: ShiftSelectionV2ViewModel,
    isChanged: Boolean,
) {
    if (isChanged) {
        // Loading is set before the suspending fetch so the button shows progress while the total
        // is fetched; a false flag sets Gone instead.
        viewModel._totalShiftsState.value =
            ShiftSelectionFiltersState.ClearButtonState.Loading
        viewModel.fetchTotalAndUpdateButton()
    } else {
        viewModel._totalShiftsState.value =
            ShiftSelectionFiltersState.ClearButtonState.Gone
    }
}
