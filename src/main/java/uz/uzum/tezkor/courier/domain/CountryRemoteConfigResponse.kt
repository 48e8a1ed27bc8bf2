package uz.uzum.tezkor.courier.domain

import com.google.gson.annotations.SerializedName

/** The remote config's "country_phone_codes": the countries the phone screen offers. */
class CountryRemoteConfigResponse(
    @SerializedName("countries") private val countries: List<Country>,
) {
    fun getCountries(): List<Country> = countries

    class Country(
        @SerializedName("code") private val code: String,
        @SerializedName("name") private val name: String,
        @SerializedName("flag") private val flag: String,
        @SerializedName("mask") private val mask: String,
    ) {
        fun getCode() = code
        fun getName() = name
        fun getFlag() = flag
        fun getMask() = mask
    }
}
