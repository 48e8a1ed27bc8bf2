/*
 * Lists payment methods; Gson maps each constant by its wire string, and toString returns that
 * same string, so CASH prints "cash".
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class PaymentMethodDto(val value: String) {
    @SerializedName("cash")
    CASH("cash"),
    @SerializedName("any")
    ANY("any");

    override fun toString() = value

    companion object
}
