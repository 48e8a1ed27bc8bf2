/*
 * Gson-mapped, Java-serializable details of an order step, holding the position count, vendor and
 * customer totals, payment code, required change and an item list that may be null.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class StepV2OrderDetailsDto(
    @SerializedName("positionsQTY") val positionsQTY: Long,
    @SerializedName("totalToChargeVendor") val totalToChargeVendor: MoneyDto,
    @SerializedName("totalToChargeCustomer") val totalToChargeCustomer: MoneyDto,
    @SerializedName("paymentCode") val paymentCode: StepPaymentCodeDto,
    @SerializedName("amountChangeRequired") val amountChangeRequired: MoneyDto,
    @SerializedName("positions") val positions: List<OrderItemAppDto>? = null
) : Serializable {
    companion object {
        /**
         * A fixed version ID for Java serialization; changing it makes instances serialized
         * earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = 123L
    }
}
