/*
 * Translation result carrying only the translated text, under the JSON key "text".
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslateResponseBodyDto(
    @SerializedName("text") val text: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
