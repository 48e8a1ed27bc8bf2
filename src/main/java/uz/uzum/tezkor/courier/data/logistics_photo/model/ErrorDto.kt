/*
 * Error body for this package: unlike the orders-log ErrorDto, code is a String and there is no
 * name field.
 */
package uz.uzum.tezkor.courier.data.logistics_photo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorDto(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("details")
    val details: Any? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
