/*
 * Bundles courier id, pause and finish strings for Gson, keyed courier_id, pause and finish.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import com.google.gson.annotations.SerializedName

internal data class ShiftDetailsBottomSheetParams(
    @SerializedName("courier_id") val courierId: String,
    @SerializedName("pause") val pause: String,
    @SerializedName("finish") val finish: String,
)
