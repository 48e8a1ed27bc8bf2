/*
 * Holds the nullable courier_geo payload sent when the Yandex navigator option is chosen.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.analytics

import app.analytics2.AnalyticsCourierGeo
import com.google.gson.annotations.SerializedName

internal data class YandexNaviClickParams(
    @SerializedName("courier_geo") private val courierGeo: AnalyticsCourierGeo?,
)
