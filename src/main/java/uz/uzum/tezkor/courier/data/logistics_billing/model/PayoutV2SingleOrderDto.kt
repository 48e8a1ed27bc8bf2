/*
 * Payout for a single order, read by Gson from JSON. Its total payout, offer time, order ID,
 * status, vendor title and detail list all sit in one flat object.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDateTime

data class PayoutV2SingleOrderDto(
    @SerializedName("totalPayout") val totalPayout: PayoutV2DetailDto,
    @SerializedName("offeredAt") val offeredAt: LocalDateTime,
    @SerializedName("orderID") val orderID: String,
    @SerializedName("status") val status: PayoutV2OrderStatusDto,
    @SerializedName("vendorTitle") val vendorTitle: String,
    @SerializedName("details") val details: List<OrderDetailDto>,
) : Serializable {
    companion object {
        /**
         * Uses the same fixed serialization version as the other payout DTOs here.
         */
        private const val serialVersionUID: Long = 123
    }
}
