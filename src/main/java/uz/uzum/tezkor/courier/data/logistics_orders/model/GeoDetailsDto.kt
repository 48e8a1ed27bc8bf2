/*
 * Breaks a location into address parts: country is required, while locality, city ID, street and
 * house are nullable and default to null when omitted in Kotlin.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeoDetailsDto(
    @SerializedName("country")
    val country: String,
    @SerializedName("locality")
    val locality: String? = null,
    @SerializedName("cityID")
    val cityID: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("house")
    val house: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
