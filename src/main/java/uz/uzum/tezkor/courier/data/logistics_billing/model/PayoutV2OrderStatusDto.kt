/*
 * Outcome statuses for payout orders; Gson maps each JSON string to its constant through
 * @SerializedName, and value repeats that same string.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName

enum class PayoutV2OrderStatusDto(val value: String) {
    @SerializedName("Delivered") DELIVERED("Delivered"),
    @SerializedName("CanceledAfterTaken") CANCELED_AFTER_TAKEN("CanceledAfterTaken"),
    @SerializedName("CanceledBeforeTaken") CANCELED_BEFORE_TAKEN("CanceledBeforeTaken"),
    @SerializedName("CanceledByCourier") CANCELED_BY_COURIER("CanceledByCourier");

    /**
     * Prints the wire string, so CANCELED_BY_COURIER gives CanceledByCourier.
     */
    override fun toString(): String {
        return value
    }

    /**
     * The empty companion lets extension functions be declared on the enum type.
     */
    companion object
}
