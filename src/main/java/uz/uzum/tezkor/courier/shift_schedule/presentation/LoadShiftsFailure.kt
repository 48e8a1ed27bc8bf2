package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome

/**
 * Logs the error, then replaces any earlier uiState with a Failure.
 */
internal suspend fun ShiftScheduleScreenViewModel.loadShiftsFailure(e: Throwable) {
    logger.log(e)
    uiState.value = Outcome.Failure(e)
}
