/*
 * Error body that Gson reads into a message, a numeric code, an optional name and free-form
 * details of any shape.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Текст ошибки
 */
data class ErrorDto(

    @SerializedName(value = "message")
    val message: String,

    @SerializedName(value = "code")
    val code: Long,

    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "details")
    val details: Any? = null,
    ) : Serializable {
    companion object {
        /**
         * With a fixed serialVersionUID, Java serialization checks this constant instead of a
         * value computed from the class shape.
         */
        private const val serialVersionUID: Long = 123
    }
}
