/*
 * Holds the extra data of a shift payout: the start and end as LocalDateTime values, which carry
 * no zone or offset, and the starting point's name. All three are required.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDateTime

data class PayoutResponseV2ShiftDetailsDto(

    @SerializedName(value = "startAt")
    val startAt: LocalDateTime,

    @SerializedName(value = "endAt")
    val endAt: LocalDateTime,

    @SerializedName(value = "startingPointName")
    val startingPointName: String
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
