/*
 * Describes a pending shift offer by its id, its kind and the seconds remaining, as parsed from
 * JSON by Gson.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShiftsOfferDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Type,
    @SerializedName("secondsLeft")
    val secondsLeft: Long,
) : Serializable {


    /**
     * Values: FINISH_SHIFT_IMMEDIATELY
     */
    enum class Type(val value: String) {

        /**
         * This is the only kind defined, and Gson turns any other type string into null instead of
         * failing.
         */
        @SerializedName(value = "FinishShiftImmediately")
        FINISH_SHIFT_IMMEDIATELY("FinishShiftImmediately"),

    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
