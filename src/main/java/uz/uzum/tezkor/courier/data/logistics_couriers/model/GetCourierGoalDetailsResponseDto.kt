/*
 * Holds courier goal details parsed from JSON: title, descriptions, period, status, progress,
 * per-level progress and maximum bonus, all nullable.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson then uses it, leaving
 * keys absent from the JSON as null.
 */
data class GetCourierGoalDetailsResponseDto(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("descriptions")
	val descriptions: List<String>? = null,

	@field:SerializedName("period")
	val period: String? = null,

	@field:SerializedName("status")
	val status: CourierGoalStatusDto? = null,

	@field:SerializedName("progress")
	val progress: CourierGoalProgressDto? = null,

	@field:SerializedName("levelsProgress")
	val levelsProgress: List<CourierGoalLevelProgressDto>? = null,

	@field:SerializedName("maxBonus")
	val maxBonus: GetCourierGoalDetailsResponseMaxBonusDto? = null
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
