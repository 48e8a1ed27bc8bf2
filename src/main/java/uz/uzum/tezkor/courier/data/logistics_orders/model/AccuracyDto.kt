package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

/**
 * Wire names must equal value, because toString returns value.
 */
enum class AccuracyDto(val value: String) {

    @SerializedName("precise") PRECISE("precise"),

    @SerializedName("house") HOUSE("house"),

    @SerializedName("street") STREET("street"),

    @SerializedName("locality") LOCALITY("locality"),

    @SerializedName("country") COUNTRY("country");

    /**
     * Override [toString] to return the serialized [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * Kept so extensions can target AccuracyDto.Companion.
     */
    companion object
}
