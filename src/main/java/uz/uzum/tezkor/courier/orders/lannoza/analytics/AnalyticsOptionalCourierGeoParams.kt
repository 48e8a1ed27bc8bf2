/*
 * Wraps courier_geo for events where the courier position may be null.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsOptionalCourierGeoParams(
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams?,
)
