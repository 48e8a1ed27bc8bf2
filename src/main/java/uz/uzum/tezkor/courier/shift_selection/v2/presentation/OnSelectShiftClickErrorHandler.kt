package uz.uzum.tezkor.courier.shift_selection.v2.presentation

/**
 * Logs first, then emits cancelRalmeFen.id to priorityDialogEvents.
 */
private suspend fun ShiftSelectionV2ViewModel.onSelectShiftClickError(throwable: Throwable) {
    logger.logError(throwable)
    priorityDialogEvents.emitData(cancelRalmeFen.id)
}
