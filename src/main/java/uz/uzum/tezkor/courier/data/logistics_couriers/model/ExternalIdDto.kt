/*
 * Holds one externalCourierID string under that JSON key, and is Serializable with a fixed version
 * number.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExternalIdDto(

    @SerializedName(value = "externalCourierID")
    val externalCourierID: String,
    ) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
