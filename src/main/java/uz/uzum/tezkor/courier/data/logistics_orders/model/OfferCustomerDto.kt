/*
 * Customer side of an offer: a required address and a whole-minute estimate to reach the customer,
 * Java-serializable under a fixed version.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferCustomerDto(
    @SerializedName("address")
    val address: AddressDto,
    @SerializedName("minutesToCustomer")
    val minutesToCustomer: Long
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
