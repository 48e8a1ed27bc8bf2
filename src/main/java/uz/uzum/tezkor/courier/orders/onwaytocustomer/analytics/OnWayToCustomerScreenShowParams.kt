/*
 * Holds the Gson payload for the screen-show event: the courier, shift and order ids, whether a
 * comment was left, its symbol count, and flags for entrance, floor and apartment. commentSymbols
 * is the only nullable field.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import com.google.gson.annotations.SerializedName

internal data class OnWayToCustomerScreenShowParams(
    @SerializedName("courier_id") private val courierId: String,
    @SerializedName("shift_id") private val shiftId: String,
    @SerializedName("order_id") private val orderId: String,
    @SerializedName("was_comment_left") private val wasCommentLeft: Boolean,
    @SerializedName("comment_symbols") private val commentSymbols: Int?,
    @SerializedName("is_entrance_specified") private val isEntranceSpecified: Boolean,
    @SerializedName("is_floor_specified") private val isFloorSpecified: Boolean,
    @SerializedName("is_apartment_specified") private val isApartmentSpecified: Boolean,
)
