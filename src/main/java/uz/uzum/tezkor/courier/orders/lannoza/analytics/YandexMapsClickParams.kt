/*
 * Nullable courier_geo payload attached to map-app selection click events.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class YandexMapsClickParams(
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams?
)
