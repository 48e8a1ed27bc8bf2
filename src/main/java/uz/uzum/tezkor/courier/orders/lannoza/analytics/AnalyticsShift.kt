/*
 * Shift snapshot attached to shift screen events: time_start and time_activation are toString
 * forms of the shift's times, while seconds_to_start and the radius come from LannoZaTracker.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsShift(
    @SerializedName("shift_id") val shiftId: String,
    @SerializedName("starting_point") val startingPoint: AnalyticsShiftStartingPoint,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_activation") val timeActivation: String,
    @SerializedName("seconds_to_start") val secondsToStart: Long,
    @SerializedName("activation_radius_meters") val activationRadiusMeters: Long,
)
