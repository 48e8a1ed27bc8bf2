/*
 * Carries one FAQ entry, a question with its answer and an optional external link, read from JSON
 * keys by Gson and passable through Java serialization.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItemFaqArticleDto(
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("externalLink")
    val externalLink: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
