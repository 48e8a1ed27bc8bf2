/*
 * One order listed in a vendor or customer step: display id, positions price as MoneyDto, vendor
 * title, and a positions count that may be absent.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class DeliveryStepOrderDto(
    @SerializedName("orderDisplayID")
    val orderDisplayID: String,

    @SerializedName("orderPositionsPrice")
    val orderPositionsPrice: MoneyDto,

    @SerializedName("vendorTitle")
    val vendorTitle: String,

    @SerializedName("orderPositionsCount")
    val orderPositionsCount: Long? = null
): Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }
}
