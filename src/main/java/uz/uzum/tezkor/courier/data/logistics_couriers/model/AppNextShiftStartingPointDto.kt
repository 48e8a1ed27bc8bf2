/*
 * Gives the place where a shift begins: a text address, its coordinates, and two optional extras,
 * a distance limit in meters and a map link, which default to null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

data class AppNextShiftStartingPointDto(
    @SerializedName(
        "address"
    )
    val address: String,
    @SerializedName(
        "coordinates"
    )
    val coordinates: AppCoordinatesDto,
    @SerializedName(
        "maxDistanceToStartingPointMeters"
    )
    val maxDistanceToStartingPointMeters: Long? = null,
    @SerializedName(
        "ordersDensityMapLink"
    )
    val ordersDensityMapLink: String? = null
) : java.io.Serializable {
    companion object {
        /**
         * Changing this value stops previously serialized starting points from deserializing.
         */
        private const val serialVersionUID: Long = 123
    }
}
