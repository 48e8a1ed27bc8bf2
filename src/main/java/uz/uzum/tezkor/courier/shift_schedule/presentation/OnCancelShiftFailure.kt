/*
 * Logs the error, then emits the cancel-shift error screen event.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

internal suspend fun ShiftScheduleScreenViewModel.onCancelShiftFailure(e: Throwable) {
    logger.logThrowable(e)
    _screenEvents.emitData(resources.cancelShiftError)
}
