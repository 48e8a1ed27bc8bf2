/*
 * Lists the three locales; Gson reads and writes each constant as its lowercase code.
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName

enum class LocaleDto(val value: String) {
    @SerializedName("ru") RU("ru"),
    @SerializedName("uz") UZ("uz"),
    @SerializedName("en") EN("en");

    /**
     * Interpolating a constant gives "ru", not the name "RU".
     */
    override fun toString(): String = value

    companion object
}
