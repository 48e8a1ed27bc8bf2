/*
 * One stop in a delivery as Gson decodes it: type selects the stop kind and the matching nullable
 * payload holds its details; nothing here checks that they agree.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("atVendor")
    val atVendor: DeliveryStepAtVendorDto? = null,
    @SerializedName("atCustomer")
    val atCustomer: DeliveryStepAtCustomerDto? = null
    
): Serializable {

    enum class Type(val value: String) {
        /**
         * Gson maps each constant to and from the JSON string in its annotation; value repeats
         * that string for code outside Gson.
         */
        @SerializedName("AtVendor")
        AT_VENDOR("AtVendor"),

        @SerializedName("AtCustomer")
        AT_CUSTOMER("AtCustomer")
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
