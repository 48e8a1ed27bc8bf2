package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

/**
 * The courier's position sent with the shift activation events.
 */
internal data class AnalyticsCourierGeoParams(
    @SerializedName("coordinate") val coordinate: AnalyticsCoordinate,
)
