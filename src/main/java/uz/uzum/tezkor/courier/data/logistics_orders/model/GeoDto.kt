/*
 * Describes a geocoded place with a title, latitude, longitude, accuracy and structured address
 * details; locale defaults to LocaleDto.RU and engine to GeoEngineDto._1 when a Kotlin caller
 * omits them.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeoDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("long")
    val long: Double,
    @SerializedName("accuracy")
    val accuracy: AccuracyDto,
    @SerializedName("locale")
    val locale: LocaleDto = LocaleDto.RU,
    @SerializedName("engine")
    val engine: GeoEngineDto = GeoEngineDto._1,
    @SerializedName("details")
    val details: GeoDetailsDto
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
