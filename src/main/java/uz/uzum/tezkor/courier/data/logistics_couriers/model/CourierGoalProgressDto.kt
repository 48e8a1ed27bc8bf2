/*
 * Holds a goal's overall progress as a required BigDecimal percent and its display text;
 * CourierGoalDto carries it in its progress field.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CourierGoalProgressDto(
    @SerializedName("percent")
    val percent: BigDecimal,
    @SerializedName("text")
    val text: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
