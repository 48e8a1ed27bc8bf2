/*
 * Wraps one reason read by Gson from JSON; only the strings declared on the Reason constants map
 * to a value.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartShift422ErrorDto (

    @SerializedName("reason")
    val reason: Reason
) : Serializable {

    /**
     * Enum value of Reason
     */
    enum class Reason(val value: String) {

        /**
         * This is the wire string, so keep it identical to value.
         */
        @SerializedName("DifferentMovementTypes")
        DIFFERENT_MOVEMENT_TYPES(value = "DifferentMovementTypes")
    }

    companion object {

        private const val serialVersionUID: Long = 123L
    }
}
