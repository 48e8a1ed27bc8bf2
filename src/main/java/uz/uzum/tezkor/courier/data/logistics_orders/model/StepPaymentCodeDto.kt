/*
 * Payment code of an order step; Gson maps each constant by its SerializedName, and toString
 * returns that same string.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

enum class StepPaymentCodeDto(val value: String) {
    @SerializedName("Paid") PAID("Paid"),
    @SerializedName("Cash") CASH("Cash");
    override fun toString(): String = value

    companion object
}
