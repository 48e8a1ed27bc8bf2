package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

/**
 * Code of a currency in ISO 4217 format.
 *
 * Values: UZS
 */
enum class CurrencyDto(val value: String) {
    @SerializedName("UZS") UZS("UZS");


    /**
     * Prints the wire code held in value rather than the constant name.
     */
    override fun toString(): String = value

    companion object
}
