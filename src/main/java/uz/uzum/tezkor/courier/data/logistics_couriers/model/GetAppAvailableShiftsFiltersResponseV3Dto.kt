/*
 * Four flags for the shift filters the client may show. Snake_case JSON keys map to camelCase
 * properties, so hot_shift is read into hotShift. Each flag is a non-null Boolean.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppAvailableShiftsFiltersResponseV3Dto(

    @SerializedName(value = "hot_shift")
    val hotShift: Boolean,

    @SerializedName(value = "bonuses")
    val bonuses: Boolean,

    @SerializedName(value = "flexible_shift_type")
    val flexibleShiftType: Boolean,

    @SerializedName(value = "planned_shift_type")
    val plannedShiftType: Boolean,
    ) : Serializable {
    /**
     * The pinned version number keeps serialized copies comparable across builds.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
