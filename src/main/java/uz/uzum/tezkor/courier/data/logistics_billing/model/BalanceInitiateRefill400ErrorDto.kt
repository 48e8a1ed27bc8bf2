/*
 * Describes a 400 refill error by a single reason; Gson maps the JSON reason string to an enum
 * constant through each constant's SerializedName.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceInitiateRefill400ErrorDto (
        @SerializedName("reason")
                                      val reason: Reason
) : Serializable {
        companion object {
                private const val serialVersionUID: Long = 123
        }

        /**
         * Each constant's value repeats its wire name, so value gives back the exact JSON string.
         */
        enum class Reason(val value: String) {
                @SerializedName("TooSmallAmount") TOO_SMALL_AMOUNT("TooSmallAmount"),
                @SerializedName("TooBigAmount") TOO_BIG_AMOUNT("TooBigAmount"),
                @SerializedName("IdempotencyPaymentCannotBeCreated") IDEMPOTENCY_PAYMENT_CANNOT_BE_CREATED("IdempotencyPaymentCannotBeCreated");

        }
}
