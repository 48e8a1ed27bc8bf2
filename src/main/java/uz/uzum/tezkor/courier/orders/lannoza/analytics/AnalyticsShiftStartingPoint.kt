/*
 * Shift starting point as analytics sends it: its coordinate and address, nested under the shift.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsShiftStartingPoint(
    @SerializedName("coordinate") val coordinate: AnalyticsCoordinate,
    @SerializedName("address") val address: String,
)
