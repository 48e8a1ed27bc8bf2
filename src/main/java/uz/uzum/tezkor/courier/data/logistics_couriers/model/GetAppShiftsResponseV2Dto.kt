/*
 * Has the same shape as GetAppShiftsResponseDto but holds AppShiftV2Dto items. Its total is taken
 * as sent, not counted from the list.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppShiftsResponseV2Dto(

    @SerializedName(value = "items")
    val items: List<AppShiftV2Dto>,

    @SerializedName(value = "total")
    val total: Long,
    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
