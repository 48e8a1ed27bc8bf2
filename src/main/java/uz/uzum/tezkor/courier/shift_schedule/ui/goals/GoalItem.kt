/*
 * Holds one goal card's display values, built by GoalMapper; the colour and icon fields hold
 * Android resource ids, not raw values.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals

data class GoalItem(
    val id: String,
    val title: String,
    val description: String,
    val awardValue: String,
    val progress: Float,
    val levelsProgress: List<GoalLevelProgressUi>,
    val progressText: String,
    val progressTextColorRes: Int,
    val period: String,
    val periodIcon: Int,
    val isDisabled: Boolean
)
