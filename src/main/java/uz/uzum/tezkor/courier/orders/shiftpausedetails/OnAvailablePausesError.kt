/*
 * Logs the failure, then disables the pause button and shows the error's message as the reason.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal fun ShiftPauseDetailsBottomSheetViewModel.onAvailablePausesError(t: Throwable) {
    logger.logThrowable(t)
    val errorString = t.message ?: "No message"
    setStopState(
        ShiftPauseButtonState.NotAvailable(errorString)
    )
}
