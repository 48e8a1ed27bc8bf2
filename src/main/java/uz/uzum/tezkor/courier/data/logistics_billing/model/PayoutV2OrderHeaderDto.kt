/*
 * Header for one order inside a multi-order payout: order ID, outcome status, vendor title and
 * offer time, each read by Gson from the matching JSON key.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDateTime

data class PayoutV2OrderHeaderDto(
    @SerializedName("orderID") val orderID: String,
    @SerializedName("status") val status: PayoutV2OrderStatusDto,
    @SerializedName("vendorTitle") val vendorTitle: String,
    @SerializedName("offeredAt") val offeredAt: LocalDateTime,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
