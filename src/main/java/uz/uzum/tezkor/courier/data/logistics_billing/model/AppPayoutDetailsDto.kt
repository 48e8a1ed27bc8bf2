/*
 * Gson-mapped, Java-serializable payout breakdown holding lists of tariff details, shift details
 * and orders.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Orders here are PayoutOrderDto, while the V2 variant uses PayoutV2CompositeOrderDto for the same
 * key.
 */
data class AppPayoutDetailsDto(
    @SerializedName("tariffDetails")
    val tariffDetails: List<TariffDetailDto>,
    @SerializedName("shiftDetails")
    val shiftDetails: List<ShiftDetailDto>,
    @SerializedName("orders")
    val orders: List<PayoutOrderDto>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
