/*
 * Carries the current and new shift end times as unparsed strings, plus the length of the
 * extension in minutes, as received from JSON.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProlongShiftDetailsDto(
    @SerializedName("currentShiftEndTime")
    val currentShiftEndTime: String,
    @SerializedName("newShiftEndTime")
    val newShiftEndTime: String,
    @SerializedName("shiftProlongDurationMinutes")
    val shiftProlongDurationMinutes: Long,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
