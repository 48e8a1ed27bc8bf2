/*
 * Payload of a vendor stop, read by Gson: the vendor to visit and the orders to take there.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepAtVendorDto(
    @SerializedName("vendor")
    val vendor: DeliveryStepVendorDto,
    @SerializedName("ordersToTake")
    val ordersToTake: List<DeliveryStepOrderDto>,
): Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
