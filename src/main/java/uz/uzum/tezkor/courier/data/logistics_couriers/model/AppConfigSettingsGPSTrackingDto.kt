/*
 * Nested GPS tracking options from the settings JSON, with every field nullable so absent keys
 * stay null; being Serializable lets it be serialized inside AppConfigSettingsDto.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigSettingsGPSTrackingDto(
    @SerializedName("useNewGPSTrackingFlow")
    val useNewGPSTrackingFlow: Boolean? = null,

    @SerializedName("gpsCollectInterval")
    val gpsCollectInterval: Long? = null,

    @SerializedName("useGpsTime")
    val useGpsTime: Boolean? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
