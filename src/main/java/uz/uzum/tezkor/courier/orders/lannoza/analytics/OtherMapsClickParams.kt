/*
 * File-private holder of a nullable courier_geo, visible only here.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

private data class OtherMapsClickParams(
    @SerializedName("courier_geo") val courierGeo: AnalyticsCourierGeoParams?
)
