/*
 * Describes the vendor within a step, parsed from JSON: id, phone, address and title are non-null,
 * while vendorName and isReady default to null.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VendorDto(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("address") val address: AddressDto,
    @SerializedName("title") val title: String,
    @SerializedName("vendorName") val vendorName: String? = null,
    @SerializedName("isReady") val isReady: Boolean? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
