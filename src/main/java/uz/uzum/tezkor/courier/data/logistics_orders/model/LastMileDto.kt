/*
 * Optional flat-access details for delivery, each field read from the matching JSON key by Gson
 * and null when not given.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastMileDto(

    @SerializedName("doorCode")
    val doorCode: String? = null,

    @SerializedName("floor")
    val floor: String? = null,

    @SerializedName("flatNumber")
    val flatNumber: String? = null,

) : Serializable {

    companion object {
        /**
         * Fixed version checked by Java deserialization, so changing it rejects instances
         * serialized earlier.
         */
        private const val serialVersionUID = 123L
    }
}
