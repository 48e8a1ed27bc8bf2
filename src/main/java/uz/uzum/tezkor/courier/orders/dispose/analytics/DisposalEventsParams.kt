/*
 * Carries the four identifiers attached to disposal analytics events, each under the snake_case
 * key set by its SerializedName annotation.
 */
package uz.uzum.tezkor.courier.orders.dispose.analytics

import com.google.gson.annotations.SerializedName

data class DisposalEventsParams(
    @SerializedName("courier_id") val courierId: String,
    @SerializedName("shift_id") val shiftId: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("dispose_point_id") val disposePointId: String,
)
