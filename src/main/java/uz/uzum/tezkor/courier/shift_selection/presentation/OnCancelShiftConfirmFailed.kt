package uz.uzum.tezkor.courier.shift_selection.presentation

internal suspend fun ShiftSelectionViewModel.onCancelShiftConfirmFailed(e: Throwable) {
    // The cause is logged, then shown through the error event, as a failed delete is.
    logger.logThrowable(e)
    errorEvent.emitData(e)
}
