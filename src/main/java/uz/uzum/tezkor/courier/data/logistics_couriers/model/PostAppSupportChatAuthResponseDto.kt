/*
 * Holds a support chat auth response: a JWT string, conversation fields as string key-value pairs
 * and a list of conversation tags, each read by Gson from the same-named JSON key.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostAppSupportChatAuthResponseDto(
    @SerializedName("jwt")
    val jwt: String,
    @SerializedName("conversationFields")
    val conversationFields: Map<String, String>,
    @SerializedName("conversationTags")
    val conversationTags: List<String>,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
