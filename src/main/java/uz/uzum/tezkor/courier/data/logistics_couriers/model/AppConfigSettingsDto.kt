/*
 * Holds app configuration flags parsed from JSON by Gson, with each JSON key bound through
 * @SerializedName so the Kotlin property names can change without affecting parsing. Every field
 * is nullable and defaults to null, so a key that is missing reads as null rather than false, and
 * each caller must choose its own fallback. GPS tracking options are nested in
 * AppConfigSettingsGPSTrackingDto, which is also Serializable so the whole object can be
 * serialized.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigSettingsDto(
    @SerializedName("gpsTrackingSettings")
    val gpsTrackingSettings: AppConfigSettingsGPSTrackingDto? = null,

    @SerializedName("isAvailableTranslate")
    val isAvailableTranslate: Boolean? = null,

    @SerializedName("useNewPauseInterface")
    val useNewPauseInterface: Boolean? = null,

    @SerializedName("useNewShiftMarketInterface")
    val useNewShiftMarketInterface: Boolean? = null,

    @SerializedName("useButtonSliders")
    val useButtonSliders: Boolean? = null,

    @SerializedName("useNewStepsNavigations")
    val useNewStepsNavigations: Boolean? = null,

    @SerializedName("enforceYandexMaps")
    val enforceYandexMaps: Boolean? = null,

    @SerializedName("useNewClientDetailsInterface")
    val useNewClientDetailsInterface: Boolean? = null,

    @SerializedName("useGPSTracking")
    val useGPSTracking: Boolean? = null,

    @SerializedName("requireGPSAlwaysMode")
    val requireGPSAlwaysMode: Boolean? = null,

    @SerializedName("enableCourierGoalsInterface")
    val enableCourierGoalsInterface: Boolean? = null
) : Serializable {
    companion object {
        /**
         * The fixed version id lets serialized copies be read back while the field set stays
         * compatible.
         */
        private const val serialVersionUID: Long = 123
    }
}
