/*
 * Gson-keyed courier, shift and order ids attached to at-customer click and dismiss events.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.analytics

import com.google.gson.annotations.SerializedName

internal data class DeliveryIdsParams(
    @SerializedName("courier_id")
    val courierId: String,
    @SerializedName("shift_id")
    val shiftId: String,
    @SerializedName("order_id")
    val orderId: String,
)
