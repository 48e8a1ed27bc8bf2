/*
 * Gson reads the JSON string "FAQArticle" into FAQ_ARTICLE, whose toString returns that same
 * string.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class ContentTypeDto(val value: String) {
    @SerializedName("FAQArticle")
    FAQ_ARTICLE("FAQArticle");

    override fun toString(): String = value

    companion object
}
