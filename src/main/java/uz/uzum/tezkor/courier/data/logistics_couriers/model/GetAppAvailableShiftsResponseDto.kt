/*
 * List of available shifts plus a shift-priority flag. Items keep the JSON order, and unlike the
 * V3 response this one has no total.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppAvailableShiftsResponseDto(

    @SerializedName(value = "isShiftPriority")
    val isShiftPriority: Boolean,

    @SerializedName(value = "items")
    val items: List<AppAvailableShiftDto>,
    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
