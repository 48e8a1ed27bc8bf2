/*
 * Gson-mapped, Java-serializable order offer for a courier, holding the order ID, vendor,
 * customer, seconds left to accept and the kind of offer.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderOfferDto(
    @SerializedName("orderID") val orderID: String,
    @SerializedName("vendor") val vendor: OfferVendorDto,
    @SerializedName("customer") val customer: OfferCustomerDto,
    @SerializedName("secondsToAccept") val secondsToAccept: Long,
    @SerializedName("offerType") val offerType: OfferType,
) : Serializable {
    /**
     * Gson matches each constant by its SerializedName string rather than its Kotlin name, so
     * renaming a constant keeps parsing working while editing the string does not.
     */
    enum class OfferType(val value: String) {
        @SerializedName("SingleOrder") SINGLE_ORDER("SingleOrder"),
        @SerializedName("FromCurrentVendor") FROM_CURRENT_VENDOR("FromCurrentVendor"),
        @SerializedName("FromOtherVendorBeforeDelivery") FROM_OTHER_VENDOR_BEFORE_DELIVERY("FromOtherVendorBeforeDelivery"),
        @SerializedName("TakeAfterCurrentDelivery") TAKE_AFTER_CURRENT_DELIVERY("TakeAfterCurrentDelivery")
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
