/*
 * Logs the failure, then updates the stop state with a state converted from false.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal fun ShiftPauseDetailsBottomSheetViewModel.applyFailure(th: Throwable) {
  logger.logThrowable(th)
  updateStopState(convertToState(false))
}
