/*
 * Models one courier goal from JSON: required id, title, description, overall progress and status,
 * and optional maxBonus, per-level progress list and period, which may be null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourierGoalDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("progress")
    val progress: CourierGoalProgressDto,
    @SerializedName("status")
    val status: CourierGoalStatusDto,
    @SerializedName("maxBonus")
    val maxBonus: String? = null,
    @SerializedName("levelsProgress")
    val levelsProgress: List<CourierGoalLevelProgressDto>? = null,
    @SerializedName("period")
    val period: String? = null
) : Serializable {

    companion object {
        /**
         * Matches the value used by the other DTOs in this package; changing it makes previously
         * serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 123
    }
}
