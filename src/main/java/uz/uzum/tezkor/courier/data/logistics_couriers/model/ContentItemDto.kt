/*
 * Content entry with a required id and type; the FAQ article payload is optional and null when the
 * JSON omits it.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItemDto(

    @SerializedName("contentId")
    val contentId: String,

    @SerializedName("contentType")
    val contentType: ContentTypeDto,

    @SerializedName("faqArticle")
    val faqArticle: ContentItemFaqArticleDto? = null,

    ) : Serializable {
    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
