/*
 * Gson-mapped response: a required pause list plus an optional total and message, which are null
 * when the JSON omits them.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailablePausesResponseDto(

    @SerializedName("availablePauses")
    val availablePauses: List<AvailablePausesResponseAvailablePausesInnerDto>,

    @SerializedName("total")
    val total: kotlin.Long? = null,

    @SerializedName("message")
    val message: String? = null,

) : Serializable {
    companion object {
        /**
         * Java deserialization rejects previously stored instances if this value changes.
         */
        private const val serialVersionUID: kotlin.Long = 123
    }
}
