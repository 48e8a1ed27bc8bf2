/*
 * Holds the nullable courier_geo payload sent when the Yandex maps option is chosen.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsCourierGeo
import com.google.gson.annotations.SerializedName

internal data class YandexMapsClickParams(
    @SerializedName("courier_geo") private val courierGeo: AnalyticsCourierGeo?,
)
