/*
 * Payload of the start-shift click: the activation outcome and the courier geo, null when unknown.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsStartShiftParams(
    @SerializedName("result") val result: AnalyticsStartShiftResult,
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams?,
)
