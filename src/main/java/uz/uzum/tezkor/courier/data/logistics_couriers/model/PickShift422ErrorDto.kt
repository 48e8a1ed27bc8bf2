/*
 * Reads the reason field of an error body into a fixed enum, so code can branch on why picking a
 * shift was rejected.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickShift422ErrorDto(
    @SerializedName("reason")
    val reason: Reason,
) : Serializable {

    /**
     * Each SerializedName equals the constant's value; Gson reads any reason string not listed
     * here as null, even though the field is declared non-null.
     */
    enum class Reason(val value: String) {
        @SerializedName("BadTariffId")
        BAD_TARIFF_ID("BadTariffId"),

        @SerializedName("BadConsecutiveShiftStartingPoint")
        BAD_CONSECUTIVE_SHIFT_STARTING_POINT("BadConsecutiveShiftStartingPoint"),

        @SerializedName("IntersectionWithAssignedShift")
        INTERSECTION_WITH_ASSIGNED_SHIFT("IntersectionWithAssignedShift");
    }

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
