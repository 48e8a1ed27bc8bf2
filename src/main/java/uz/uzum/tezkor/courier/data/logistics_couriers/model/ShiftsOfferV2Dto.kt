/*
 * Maps a shift offer from JSON via Gson; type picks the offer kind, and prolongShiftDetails may be
 * null; Serializable lets instances pass through Java serialization.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShiftsOfferV2Dto (

    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: Type,

    @SerializedName("secondsLeft")
    val secondsLeft: Long,

    @SerializedName("prolongShiftDetails")
    val prolongShiftDetails: ProlongShiftDetailsDto? = null
) : Serializable {

    /**
     * Enum value of Type
     */
    enum class Type(val value: String) {

        /**
         * Gson reads and writes this string rather than the constant name, so it must match value.
         */
        @SerializedName("FinishShiftImmediately")
        FINISH_SHIFT_IMMEDIATELY(value = "FinishShiftImmediately"),

        @SerializedName("ProlongShift")
        PROLONG_SHIFT(value = "ProlongShift")
    }

    companion object {

        private const val serialVersionUID: Long = 123L
    }
}
