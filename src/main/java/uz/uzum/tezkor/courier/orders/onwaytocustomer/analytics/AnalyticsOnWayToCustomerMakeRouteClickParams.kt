/*
 * Holds the Gson payload for the make-route click event. It has a nullable courier location and
 * the courier, shift and order ids under snake_case keys.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsCourierGeo
import com.google.gson.annotations.SerializedName

internal data class AnalyticsOnWayToCustomerMakeRouteClickParams(
    @SerializedName("courier_geo") private val courierGeo: AnalyticsCourierGeo?,
    @SerializedName("courier_id") private val courierId: String,
    @SerializedName("shift_id") private val shiftId: String,
    @SerializedName("order_id") private val orderId: String,
)
