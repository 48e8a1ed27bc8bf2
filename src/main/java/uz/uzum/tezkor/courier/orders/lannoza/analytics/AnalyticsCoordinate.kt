/*
 * Latitude and longitude pair, written under these Gson keys inside analytics payloads.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal data class AnalyticsCoordinate(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
)
