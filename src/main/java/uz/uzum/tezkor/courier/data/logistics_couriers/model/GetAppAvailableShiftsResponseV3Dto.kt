/*
 * Available V3 shifts with a priority flag and a total. The total is read as sent and is not
 * derived from items, so the two can differ.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppAvailableShiftsResponseV3Dto(

    @SerializedName(value = "isShiftPriority")
    val isShiftPriority: Boolean,

    @SerializedName(value = "total")
    val total: Long,

    @SerializedName(value = "items")
    val items: List<AppAvailableShiftV3Dto>,
    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
