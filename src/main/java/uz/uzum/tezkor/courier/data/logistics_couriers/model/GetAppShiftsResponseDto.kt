/*
 * Shift list with a total count. The total comes from the server as sent and is not computed from
 * the size of items.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppShiftsResponseDto(

    @SerializedName(value = "items")
    val items: List<AppShiftDto>,

    @SerializedName(value = "total")
    val total: Long,
    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
