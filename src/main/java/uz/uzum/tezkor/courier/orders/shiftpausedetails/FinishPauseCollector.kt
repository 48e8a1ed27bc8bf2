/*
 * Signals that the pause is finished by emitting Unit on pauseEvents, suspending until the emit
 * returns.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal suspend fun ShiftPauseDetailsBottomSheetViewModel.emitFinishPause() {
  pauseEvents.emit(Unit)
}
