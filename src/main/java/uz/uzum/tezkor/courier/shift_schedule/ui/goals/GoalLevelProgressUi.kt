/*
 * One goal level row; an absent bonus, text or percent arrives as empty or zero.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals

data class GoalLevelProgressUi(
    val title: String,
    val description: String,
    val percent: Float,
    val status: GoalLevelProgressStatus
)
