/*
 * Carries an order's vendor and client addresses and its travel minutes for analytics. The
 * SerializedName annotations set the snake_case keys Gson writes, so renaming a property leaves
 * its key unchanged.
 */
package uz.uzum.tezkor.orders.offer.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticsOrderDetails(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("vendor_name")
    val vendorName: String,
    @SerializedName("vendor_full_address")
    val vendorFullAddress: String,
    @SerializedName("vendor_short_address")
    val vendorShortAddress: String,
    @SerializedName("minutes_to_vendor")
    val minutesToVendor: Long,
    @SerializedName("client_short_address")
    val clientShortAddress: String,
    @SerializedName("minutes_to_client")
    val minutesToClient: Long,
)
