/*
 * Holds the at-vendor click event's parameters. Gson writes the seconds to the vendor and the
 * courier's position, which may be null, under snake_case keys.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.analytics

import com.google.gson.annotations.SerializedName
import androidx.annotation.Nullable
import app.analytics2.AnalyticsCourierGeo

internal data class IAmAtVendorClickParams(
    @SerializedName("seconds_to_vendor")
    private val secondsToVendor: Long,
    @SerializedName("courier_geo")
    @field:Nullable
    private val courierGeo: AnalyticsCourierGeo?,
)
