/*
 * Models an error body with a required message and numeric code, plus an optional name; details is
 * typed Any?, so its content can take any JSON shape.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorDto(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: Long,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("details")
    val details: Any? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
