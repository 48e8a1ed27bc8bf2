/*
 * Vendor side of an offer: a required address, a title and a whole-minute estimate to reach the
 * vendor, Java-serializable under a fixed version.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferVendorDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("title")
    val title: String,
    @SerializedName("minutesToVendor")
    val minutesToVendor: Long
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
