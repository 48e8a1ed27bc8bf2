/*
 * Merges the shift and goal outcomes into one schedule screen state.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome
import uz.uzum.tezkor.courier.shift_schedule.ui.ShiftScheduleState
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalItem

internal fun uiState(
    shifts: Outcome<List<ShiftPresentationWithDto>>,
    goals: Outcome<List<GoalItem>>
): ShiftScheduleState {
    // Only the shifts outcome picks the state. A goals outcome that is not Success just gives an
    // empty goal list, so shifts Success with goals Failure shows the shifts and no goals. Any
    // other Outcome shows Loading.
    return when (shifts) {
        is Outcome.Failure -> ShiftScheduleState.Error
        is Outcome.Success -> ShiftScheduleState.Content(
            shifts = shifts.data,
            goals = if (goals is Outcome.Success) goals.data else listOf()
        )

        else -> ShiftScheduleState.Loading
    }
}
