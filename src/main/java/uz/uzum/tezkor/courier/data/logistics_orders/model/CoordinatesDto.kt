/*
 * Holds a latitude and longitude pair as non-nullable doubles, read by Gson from same-named JSON
 * keys and Java-serializable with a fixed version id.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoordinatesDto(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
