/*
 * Emits the cancellation event first, then reloads the shift data.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

internal suspend fun ShiftSelectionViewModel.onCancelShiftConfirmCompleted() {
    cancelOnlyThroughSupportEvent.emitData(Unit)
    reloadData()
}
