/*
 * Currency code for JSON. UZS is the only value, and toString returns its wire form.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class CurrencyDto(val value: String) {
    @SerializedName(value = "UZS")
    UZS(value = "UZS");

    override fun toString(): String {
        return value
    }

    companion object
}
