/*
 * One delivery step of a multi-order payout: an order index paired with its list of payout
 * details, read by Gson from JSON.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayoutV2OrderDeliveryStepDto(
    @SerializedName("orderIndex") val orderIndex: Long,
    @SerializedName("details") val details: List<PayoutV2DetailDto>,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
