/*
 * Describes a logistics group by id and name, with its area given as a polygon, a list of latitude
 * and longitude points read by Gson from JSON.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogisticGroupsResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("polygon")
    val polygon: List<PointDto>,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
