/*
 * Describes a 400 error from the second refill endpoint: a required reason enum plus an optional
 * comment, which stays null when the server omits it.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceV2InitiateRefill400ErrorDto (
        @SerializedName("reason")
                                      val reason: Reason,

        @SerializedName("comment")
                                      val comment: String? = null
) : Serializable {
        companion object {
                private const val serialVersionUID: Long = 123
        }

        enum class Reason(val value: String) {
                @SerializedName("TooSmallAmount") TOO_SMALL_AMOUNT("TooSmallAmount"),
                @SerializedName("TooBigAmount") TOO_BIG_AMOUNT("TooBigAmount"),
                @SerializedName("IdempotencyPaymentCannotBeCreated") IDEMPOTENCY_PAYMENT_CANNOT_BE_CREATED("IdempotencyPaymentCannotBeCreated"),
                /**
                 * Other widens the reason set of the first refill error, covering failures that
                 * the three specific reasons don't name.
                 */
                @SerializedName("Other") OTHER("Other");

        }
}
