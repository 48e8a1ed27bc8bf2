package uz.uzum.tezkor.courier.shift_selection.presentation

internal suspend fun ShiftSelectionViewModel.onCancelShiftConfirmFailed(e: Throwable) {
    // The cause is only logged; the user sees the generic error message.
    getLogger().error(e)
    getSelectFilterEvents().emitData(getResources().errorMessage)
}
