package app.analytics2

import com.google.gson.annotations.SerializedName

/** Where the courier was when an event was sent. */
data class AnalyticsCourierGeo(
    @SerializedName("coordinate") private val coordinate: AnalyticsCoordinate,
)
