/*
 * Wraps one required link string read from config JSON, and is Serializable like the other config
 * models.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigStartingPointsDto(
    @SerializedName("link")
    val link: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
