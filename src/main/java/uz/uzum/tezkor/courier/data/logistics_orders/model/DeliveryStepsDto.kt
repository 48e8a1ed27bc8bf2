/*
 * Holds a delivery-steps response: the list of DeliveryStepDto items plus an active-orders count,
 * each read by Gson from the matching JSON key.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepsDto(
    @SerializedName("activeOrdersCount")
    val activeOrdersCount: Long,
    @SerializedName("deliverySteps")
    val deliverySteps: List<DeliveryStepDto>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
