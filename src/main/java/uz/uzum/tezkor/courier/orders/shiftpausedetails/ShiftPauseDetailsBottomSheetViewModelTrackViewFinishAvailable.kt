package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

/**
 * Suspends until pauseStateFlow emits once, then reports whether that value equals
 * ShiftFinishButtonState.Default.
 */
suspend fun ShiftPauseDetailsBottomSheetViewModel.finishAvailable(): Boolean =
    pauseStateFlow.take(1).first() == ShiftFinishButtonState.Default
