/*
 * Vendor details for a vendor stop: address, title and minutesToVendor as a whole-number Long,
 * serialized with the fixed id 123L.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryStepVendorDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("title")
    val title: String,
    @SerializedName("minutesToVendor")
    val minutesToVendor: Long
): Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
