/*
 * Holds a delivery address for Gson and Java serialization; geo is non-nullable, while building,
 * last-mile details and comments are nullable and default to null.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressDto(
    @SerializedName("geo")
    val geo: GeoDto,

    @SerializedName("building")
    val building: BuildingDto? = null,

    @SerializedName("lastMile")
    val lastMile: LastMileDto? = null,

    @SerializedName("comments")
    val comments: String? = null,
) : Serializable {
    companion object {
        /**
         * A fixed id means serialized copies stay readable only while this value is unchanged.
         */
        private const val serialVersionUID: Long = 123
    }
}
