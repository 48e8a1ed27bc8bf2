/*
 * Holds the extra data of a fine payout: a required createdAt time with its offset, and an
 * optional reason that defaults to null.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class PayoutResponseV2FineDetailsDto(

    @SerializedName(value = "createdAt")
    val createdAt: OffsetDateTime,

    @SerializedName(value = "reason")
    val reason: String? = null
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
