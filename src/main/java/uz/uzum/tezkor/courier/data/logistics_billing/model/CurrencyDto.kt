package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName

/**
 * UZS is the only known currency; Gson turns any other currency code into null.
 */
enum class CurrencyDto(val value: String) {
    @SerializedName("UZS") UZS("UZS");

    /**
     * Override [toString()] to use the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
    }
}
