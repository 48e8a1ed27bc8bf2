/*
 * Turns a courier goal details response into GoalDetailsUi. Each missing field becomes an empty
 * string or list, and level progress is passed to GoalMapper.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalDetailsResponseDto
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalMapper

object GoalDetailsMapper {
    /**
     * For example, 1500000 becomes "1 500 000" when the default locale groups digits with commas.
     */
    private fun formatSpaceSeparated(value: Long): String =
        "%,d".format(value).replace(",", " ")

    fun toUiState(dto: GetCourierGoalDetailsResponseDto): GoalDetailsUi = GoalDetailsUi(
        maxBonus = dto.maxBonus?.value?.let(::formatSpaceSeparated) ?: "",
        maxBonusCurrency = dto.maxBonus?.currency ?: "",
        progressText = dto.progress?.text ?: "",
        period = dto.period ?: "",
        levelsProgress = GoalMapper.mapLevelsProgress(dto.levelsProgress),
        description = dto.descriptions.orEmpty()
    )
}
