/*
 * Already-formatted goal details shown in the content state: bonus and currency strings, progress,
 * period, per-level progress and description lines.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalLevelProgressUi

data class GoalDetailsUi(
    val maxBonus: String,
    val maxBonusCurrency: String,
    val progressText: String,
    val period: String,
    val levelsProgress: List<GoalLevelProgressUi>,
    val description: List<String>,
)
