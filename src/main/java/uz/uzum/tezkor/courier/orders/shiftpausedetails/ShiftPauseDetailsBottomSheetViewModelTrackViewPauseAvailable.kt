package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

/**
 * Does the same check on stopStateFlow against ShiftPauseButtonState.Default, suspending until it
 * emits once.
 */
suspend fun ShiftPauseDetailsBottomSheetViewModel.pauseAvailable(): Boolean =
    stopStateFlow.take(1).first() == ShiftPauseButtonState.Default
