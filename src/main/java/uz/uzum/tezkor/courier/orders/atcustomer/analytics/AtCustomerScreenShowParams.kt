/*
 * Parameter object for the at-customer screen-shown event, mapping each field to a snake_case Gson
 * key. Alongside the delivery ids it reports whether a comment was left, its optional symbol
 * count, and which address parts were specified.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.analytics

import com.google.gson.annotations.SerializedName

internal data class AtCustomerScreenShowParams(
    @SerializedName("courier_id")
    val courierId: String,
    @SerializedName("shift_id")
    val shiftId: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("was_comment_left")
    val wasCommentLeft: Boolean,
    @SerializedName("comment_symbols")
    val commentSymbols: Int?,
    @SerializedName("is_entrance_specified")
    val isEntranceSpecified: Boolean,
    @SerializedName("is_floor_specified")
    val isFloorSpecified: Boolean,
    @SerializedName("is_apartment_specified")
    val isApartmentSpecified: Boolean,
)
