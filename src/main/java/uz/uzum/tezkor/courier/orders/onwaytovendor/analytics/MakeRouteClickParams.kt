/*
 * Holds the make-route click event's only parameter, the courier's position, which Gson writes as
 * courier_geo and which may be null.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.analytics

import com.google.gson.annotations.SerializedName
import androidx.annotation.Nullable
import app.analytics2.AnalyticsCourierGeo

internal data class MakeRouteClickParams(
    @SerializedName("courier_geo")
    @field:Nullable
    private val courierGeo: AnalyticsCourierGeo?,
)
