/*
 * Gson-mapped error body in which message and a Long code are required, while name and details are
 * optional.
 */
package uz.uzum.tezkor.courier.data.logistics_orders_log.model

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
        private const val serialVersionUID: Long = 123L
    }
}
