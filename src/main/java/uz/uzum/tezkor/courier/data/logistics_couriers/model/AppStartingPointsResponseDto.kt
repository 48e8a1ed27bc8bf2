/*
 * Wraps the starting points found under the JSON key items, with each element parsed as an
 * AppStartingPointDto.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

data class AppStartingPointsResponseDto (

    @SerializedName("items")
    val items: kotlin.collections.List<AppStartingPointDto>
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
