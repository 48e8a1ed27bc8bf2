/*
 * Holds the details of a bonus payout: its creation time with offset and an optional reason.
 * Reading createdAt needs an OffsetDateTime adapter registered with Gson.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class PayoutResponseV2BonusDetailsDto(
    @SerializedName("createdAt")
    val createdAt: OffsetDateTime,
    @SerializedName("reason")
    val reason: String? = null
) :
    Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
