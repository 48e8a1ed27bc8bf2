/*
 * A geographic point whose latitude and longitude are BigDecimal, so the decimal digits from JSON
 * are kept without double rounding.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PointDto(
    @SerializedName("latitude")
    val latitude: BigDecimal,
    @SerializedName("longitude")
    val longitude: BigDecimal,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
