/*
 * Turns server goal DTOs into UI items: mapGoals builds each card and calls mapLevelsProgress for
 * that goal's levels. Null lists become empty lists and optional strings become empty strings. The
 * goal status alone decides the text colour, the period icon and the disabled flag.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals

import resources.R
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CourierGoalDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CourierGoalLevelProgressDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CourierGoalLevelStatusDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CourierGoalStatusDto

internal object GoalMapper {

    fun mapGoals(goals: List<CourierGoalDto>?): List<GoalItem> {
        // Input order is kept; a null or empty list gives an empty result.
        return goals.orEmpty().map { goal ->
            val isInProgress = goal.status == CourierGoalStatusDto.IN_PROGRESS
            GoalItem(
                id = goal.id,
                title = goal.title,
                description = goal.shortDescription,
                awardValue = goal.maxBonus.orEmpty(),
                progress = goal.progress.percent.toFloat(),
                levelsProgress = mapLevelsProgress(goal.levelsProgress),
                progressText = goal.progress.text,
                progressTextColorRes = if (isInProgress) R.color.progress_text_active else R.color.progress_text_inactive,
                period = goal.period.orEmpty(),
                periodIcon = if (isInProgress) R.drawable.ic_period_active else R.drawable.ic_period_inactive,
                isDisabled = goal.status == CourierGoalStatusDto.DISABLED
            )
        }
    }

    fun mapLevelsProgress(levelsProgress: List<CourierGoalLevelProgressDto>?): List<GoalLevelProgressUi> {
        return (levelsProgress.orEmpty()).map { level ->
            GoalLevelProgressUi(
                title = level.bonus.orEmpty(),
                description = level.text.orEmpty(),
                percent = level.percent?.toFloat() ?: 0f,
                status = when (level.status) {
                    CourierGoalLevelStatusDto.COMPLETED -> GoalLevelProgressStatus.COMPLETED
                    CourierGoalLevelStatusDto.IN_PROGRESS -> GoalLevelProgressStatus.IN_PROGRESS
                    CourierGoalLevelStatusDto.NOT_STARTED -> GoalLevelProgressStatus.NOT_STARTED
                    // A level without a status is treated as not started
                    null -> GoalLevelProgressStatus.NOT_STARTED
                }
            )
        }
    }
}
