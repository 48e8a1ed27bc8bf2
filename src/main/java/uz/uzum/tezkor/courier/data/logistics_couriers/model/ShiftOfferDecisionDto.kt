/*
 * Carries a courier's answer to a shift offer as a JSON object with a single decision field.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShiftOfferDecisionDto(
    @SerializedName("decision")
    val decision: Decision,
) : Serializable {


    /**
     * Values: ACCEPT,DECLINE
     */
    enum class Decision(val value: String) {

        /**
         * The wire strings are capitalised, "Accept" and "Decline", unlike the lowercase values of
         * the other enums here, and Gson matches them exactly.
         */
        @SerializedName(value = "Accept")
        ACCEPT("Accept"),

        @SerializedName(value = "Decline")
        DECLINE("Decline"),

    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
