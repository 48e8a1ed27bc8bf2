package uz.uzum.tezkor.courier.shift_selection.v2.presentation

/**
 * A failed pick is only logged; the list stays as it was.
 */
private suspend fun ShiftSelectionV2ViewModel.onSelectShiftClickError(throwable: Throwable) {
    logger.logThrowable(throwable)
}
