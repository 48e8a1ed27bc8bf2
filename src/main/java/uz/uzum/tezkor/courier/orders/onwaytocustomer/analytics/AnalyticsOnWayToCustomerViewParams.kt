/*
 * Holds the Gson payload for the screen-view event. It has only a nullable courier location and
 * the seconds to client.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsCourierGeo
import com.google.gson.annotations.SerializedName

internal data class AnalyticsOnWayToCustomerViewParams(
    @SerializedName("courier_geo") private val courierGeo: AnalyticsCourierGeo?,
    @SerializedName("seconds_to_client") private val secondsToCustomer: Long,
)
