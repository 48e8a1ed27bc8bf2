package uz.uzum.tezkor.courier.orders.shiftpausedetails

private suspend fun ShiftPauseDetailsBottomSheetViewModel.emitFinishPause() {
  // Each call emits one event; the Unit payload carries nothing.
  pauseEvents.emit(Unit)
}
