/*
 * Describes one order inside a payout: when it was offered, its id, status, vendor and detail
 * lines. Gson has no built-in java.time support, so reading offeredAt relies on an adapter
 * registered with the Gson instance.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDateTime

data class PayoutOrderDto(
    @SerializedName("offeredAt")
    val offeredAt: LocalDateTime,
    @SerializedName("orderID")
    val orderID: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("vendorTitle")
    val vendorTitle: String,
    @SerializedName("details")
    val details: List<OrderDetailDto>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }

    enum class Status(val value: String) {
        @SerializedName("Delivered")
        DELIVERED("Delivered"),

        @SerializedName("CanceledAfterTaken")
        CANCELED_AFTER_TAKEN("CanceledAfterTaken"),

        @SerializedName("CanceledBeforeTaken")
        CANCELED_BEFORE_TAKEN("CanceledBeforeTaken")
    }
}
