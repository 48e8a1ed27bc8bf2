/*
 * Gson builds this payout for several orders from JSON. It holds the vendor count, one overall
 * total, a header for each order, and delivery steps that each carry their own details.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayoutV2MultiOrderDto(
    @SerializedName("vendorCount") val vendorCount: Long,
    @SerializedName("totalPayout") val totalPayout: PayoutV2DetailDto,
    @SerializedName("orderHeaders") val orderHeaders: List<PayoutV2OrderHeaderDto>,
    @SerializedName("deliverySteps") val deliverySteps: List<PayoutV2OrderDeliveryStepDto>,
) : Serializable {
    companion object {
        /**
         * Fixed Java serialization version; changing it stops previously serialized instances from
         * being read back.
         */
        private const val serialVersionUID: Long = 123
    }
}
