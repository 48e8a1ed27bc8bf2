/*
 * Holds the courier, shift and order ids shared by several click events, serialized by Gson under
 * snake_case keys.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import com.google.gson.annotations.SerializedName

internal data class DeliveryIdsParams(
    @SerializedName("courier_id") private val courierId: String,
    @SerializedName("shift_id") private val shiftId: String,
    @SerializedName("order_id") private val orderId: String,
)
