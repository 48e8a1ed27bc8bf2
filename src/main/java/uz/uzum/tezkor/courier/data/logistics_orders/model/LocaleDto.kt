/*
 * Three locale codes; Gson reads and writes each constant as its lowercase code, and toString
 * returns that same code.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName", "EnumEntryName", "EnumEntryName")
enum class LocaleDto(
    val value: String
) {
    @SerializedName("uz")
    UZ("uz"),

    @SerializedName("ru")
    RU("ru"),

    @SerializedName("en")
    EN("en");


    override fun toString(): String = value

    companion object
}
