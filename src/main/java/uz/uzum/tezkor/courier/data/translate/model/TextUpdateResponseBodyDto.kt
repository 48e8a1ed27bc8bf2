/*
 * Response to a text update: how many bytes were processed, and a message from the server.
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextUpdateResponseBodyDto(
    @SerializedName("processed_bytes") val processedBytes: Long,
    @SerializedName("message") val message: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
