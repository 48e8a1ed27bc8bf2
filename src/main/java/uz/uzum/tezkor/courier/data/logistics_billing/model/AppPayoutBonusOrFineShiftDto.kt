/*
 * Gson-mapped, Java-serializable shift summary with start and end times, a starting point name and
 * an optional shift payout id, which defaults to null.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDateTime

/**
 * Times are LocalDateTime and carry no offset, unlike createdAt in the fine details DTO.
 */
data class AppPayoutBonusOrFineShiftDto(
    @SerializedName("startAt")
    val startAt: LocalDateTime,

    @SerializedName("endAt")
    val endAt: LocalDateTime,

    @SerializedName("startingPointName")
    val startingPointName: String,

    @SerializedName("shiftPayoutId")
    val shiftPayoutId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
