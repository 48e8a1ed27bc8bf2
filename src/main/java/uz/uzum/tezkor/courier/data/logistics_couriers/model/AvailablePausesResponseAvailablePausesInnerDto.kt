/*
 * Describes one available pause by its length in whole minutes, which Gson reads from
 * durationInMinutes into a Long.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

data class AvailablePausesResponseAvailablePausesInnerDto (

    @SerializedName("durationInMinutes")
    val durationInMinutes: kotlin.Long
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
