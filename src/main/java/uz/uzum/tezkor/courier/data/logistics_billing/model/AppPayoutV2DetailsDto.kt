/*
 * Gson-mapped, Java-serializable second version of the payout breakdown, reusing the tariff and
 * shift detail types.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Same JSON keys as AppPayoutDetailsDto, but orders deserialize into PayoutV2CompositeOrderDto.
 */
data class AppPayoutV2DetailsDto(
    @SerializedName("tariffDetails")
    val tariffDetails: List<TariffDetailDto>,
    @SerializedName("shiftDetails")
    val shiftDetails: List<ShiftDetailDto>,
    @SerializedName("orders")
    val orders: List<PayoutV2CompositeOrderDto>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
