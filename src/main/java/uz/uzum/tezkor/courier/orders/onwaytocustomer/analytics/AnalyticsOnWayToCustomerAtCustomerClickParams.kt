/*
 * Holds the Gson payload for the at-client click event: the courier location, seconds to client,
 * and the courier, shift and order ids under snake_case keys. The fields are private, so only
 * reflective serialization reads them.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsCourierGeo
import com.google.gson.annotations.SerializedName

internal data class AnalyticsOnWayToCustomerAtCustomerClickParams(
    @SerializedName("courier_geo") private val courierGeo: AnalyticsCourierGeo?,
    @SerializedName("seconds_to_client") private val secondsToCustomer: Long,
    @SerializedName("courier_id") private val courierId: String,
    @SerializedName("shift_id") private val shiftId: String,
    @SerializedName("order_id") private val orderId: String,
)
