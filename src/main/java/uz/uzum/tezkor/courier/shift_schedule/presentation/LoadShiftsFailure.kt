package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome

/**
 * Logs the error, then replaces any earlier shifts state with a Failure.
 */
internal suspend fun ShiftScheduleScreenViewModel.loadShiftsFailure(e: Throwable) {
    logger.logThrowable(e)
    shiftsState.value = Outcome.Failure(e)
}
