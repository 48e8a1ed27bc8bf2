/*
 * Holds extra app settings that Gson reads from JSON. Its only setting is the list of
 * shift-duration filters under the "availableShiftDurationFilters" key.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppAdditionalConfigSettingsDto(
    @SerializedName("availableShiftDurationFilters")
    val availableShiftDurationFilters: List<AvailableShiftDurationFilterDto>,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
