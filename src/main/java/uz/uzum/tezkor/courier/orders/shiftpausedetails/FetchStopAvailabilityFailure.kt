package uz.uzum.tezkor.courier.orders.shiftpausedetails

private fun ShiftPauseDetailsBottomSheetViewModel.applyFailure(th: Throwable) {
  logger.error(th)
  // Any fetch failure is logged and treated as stop unavailable.
  updateStopState(convertToState(false))
}
