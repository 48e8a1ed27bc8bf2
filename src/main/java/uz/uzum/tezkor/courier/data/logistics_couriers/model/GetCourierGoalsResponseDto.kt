/*
 * Wraps the courier goals list from a response; when the "goals" key is absent the list stays
 * null, so callers must handle null as well as empty.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetCourierGoalsResponseDto(
    @SerializedName("goals")
    val goals: List<CourierGoalDto>? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
