/*
 * Payload of a customer stop, read by Gson: the customer to meet and the orders to give them.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepAtCustomerDto(
    @SerializedName("customer")
    val customer: DeliveryStepCustomerDto,
    @SerializedName("ordersToGive")
    val ordersToGive: List<DeliveryStepOrderDto>
): Serializable {

    companion object {
        /**
         * Fixed Java serialization version id.
         */
        private const val serialVersionUID = 123L
    }
}
