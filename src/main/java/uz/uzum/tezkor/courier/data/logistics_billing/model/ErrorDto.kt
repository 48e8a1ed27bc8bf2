/*
 * Generic API error body: a required message and numeric code, with an optional name and free-form
 * details.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The details field is typed Any, so Gson fills it with generic maps, lists, numbers or strings
 * rather than a typed object.
 */
data class ErrorDto (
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
