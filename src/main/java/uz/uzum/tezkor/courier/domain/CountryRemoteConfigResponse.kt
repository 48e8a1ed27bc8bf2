package uz.uzum.tezkor.courier.domain

import com.google.gson.annotations.SerializedName

/** The remote config value "country_phone_codes": the countries the phone screen offers. */
internal data class CountryRemoteConfigResponse(
    @SerializedName("countries")
    private var countries: List<CountryRemoteConfigModel>
) {
    fun getCountries(): List<CountryRemoteConfigModel> = countries
}
