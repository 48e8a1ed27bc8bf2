/*
 * Converts the goals list of a goals response with GoalMapper and publishes the result as a
 * Success in the view model's goals state.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalsResponseDto
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalMapper

internal class GoalsSuccessHandler(private val model: ShiftScheduleScreenViewModel) {
    suspend operator fun invoke(dto: GetCourierGoalsResponseDto) {
        model.goalsState.value = Outcome.Success(GoalMapper.mapGoals(dto.goals))
    }
}
