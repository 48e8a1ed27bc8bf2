/*
 * Translation request with the text plus source and target locales; the locales are written
 * through LocaleDto's annotations, for example "ru" and "uz".
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslateRequestBodyDto(
    @SerializedName("text") val text: String,
    @SerializedName("from_locale") val fromLocale: LocaleDto,
    @SerializedName("to_locale") val toLocale: LocaleDto
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
