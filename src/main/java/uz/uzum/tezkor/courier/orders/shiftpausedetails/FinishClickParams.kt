/*
 * Pairs a courier id with a finish value for Gson under snake_case keys.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import com.google.gson.annotations.SerializedName

internal data class FinishClickParams(
    @SerializedName("courier_id") val courierId: String,
    @SerializedName("finish") val finish: String,
)
