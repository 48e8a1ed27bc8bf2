/*
 * Payload of the paused-shift view: the seconds left in the pause and the courier geo, null when
 * unknown.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsShiftPausedViewParams(
    @SerializedName("seconds_until_pause_end") val secondsUntilPauseEnd: Long,
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams?,
)
