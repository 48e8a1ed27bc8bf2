/*
 * Gson payload that puts a courier identifier under the JSON key "courier_id".
 */
package uz.uzum.tezkor.courier.analytics

import com.google.gson.annotations.SerializedName

data class CourierIdParameter(
    @SerializedName(value = "courier_id")
    private val courierId: String,
)
