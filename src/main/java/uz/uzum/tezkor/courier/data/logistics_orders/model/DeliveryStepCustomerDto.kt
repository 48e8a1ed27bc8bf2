/*
 * Customer details for a customer stop: address, name and minutesToCustomer as a whole-number
 * Long.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepCustomerDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("name")
    val name: String,
    @SerializedName("minutesToCustomer")
    val minutesToCustomer: Long
): Serializable {

    companion object {
        /**
         * Kotlin places this private companion constant as a static field on the class, where Java
         * serialization looks for it.
         */
        private const val serialVersionUID = 123L
    }
}
