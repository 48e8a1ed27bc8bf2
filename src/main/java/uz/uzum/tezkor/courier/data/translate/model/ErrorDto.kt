/*
 * Holds an error's message and numeric code, read by Gson from the JSON keys "message" and "code".
 */
package uz.uzum.tezkor.courier.data.translate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorDto(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
