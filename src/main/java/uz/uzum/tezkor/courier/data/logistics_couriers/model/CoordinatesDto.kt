/*
 * Holds a latitude and longitude pair read by Gson, plus an optional collected_at value, and can
 * pass through Java serialization with a fixed serialVersionUID.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoordinatesDto(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("collected_at")
    val collectedAt: Long? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
