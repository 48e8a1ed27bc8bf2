/*
 * Holds the reply to a refill request: a url and the moment it stays valid until, both read from
 * JSON.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class AppBalanceInitiateRefillResponseDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("validTill")
    val validTill: OffsetDateTime,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
