/*
 * Holds one latitude and longitude pair that Gson maps from JSON fields of the same names, nested
 * inside the starting point of a shift.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

/**
 * @param latitude Широта
 * @param longitude Долгота
 */
data class AppCoordinatesDto(
    @SerializedName(
        "latitude"
    )
    val latitude: Double,
    @SerializedName(
        "longitude"
    )
    val longitude: Double
) : java.io.Serializable {
    companion object {
        /**
         * Fixed version for Java serialization; if it changes, previously serialized instances
         * fail to deserialize.
         */
        private const val serialVersionUID: Long = 123
    }
}
