/*
 * Request body carrying replacement text, plus an optional problematic-word check flag and service
 * name.
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextUpdateByPublicIDRequestBodyDto(
    @SerializedName("text") val text: String,
    @SerializedName("is_need_check_on_problematic_words") val isNeedCheckOnProblematicWords: Boolean? = null,
    @SerializedName("service") val service: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
