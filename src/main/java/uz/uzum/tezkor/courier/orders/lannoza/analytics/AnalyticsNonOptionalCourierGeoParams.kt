/*
 * Wraps courier_geo for events that always have a courier position.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsNonOptionalCourierGeoParams(
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams,
)
