/*
 * Holds the progress of one goal level, with every field nullable: a BigDecimal percent, display
 * text, a bonus string and a level status; CourierGoalDto.levelsProgress holds a list of these.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CourierGoalLevelProgressDto(
    @SerializedName("percent")
    val percent: BigDecimal? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("bonus")
    val bonus: String? = null,
    @SerializedName("status")
    val status: CourierGoalLevelStatusDto? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
