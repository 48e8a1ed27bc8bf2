/*
 * Logs a goals-loading error, then publishes it as a Failure in the view model's goals state.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome

internal class GoalsErrorHandler(private val model: ShiftScheduleScreenViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.logger.logThrowable(e)
        model.goalsState.value = Outcome.Failure(e)
    }
}
