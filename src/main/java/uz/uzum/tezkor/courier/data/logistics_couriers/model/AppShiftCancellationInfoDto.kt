/*
 * Describes the terms for cancelling a courier's shift, read from JSON by Gson and able to pass
 * through Java serialization. The type picks the cancellation case, while the hours threshold and
 * the fine amount give its numbers.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class AppShiftCancellationInfoDto(
    @SerializedName("type")
    val type: Type,
    @SerializedName("hoursPriorToShiftStartWhenNoFine")
    val hoursPriorToShiftStartWhenNoFine: Long,
    @SerializedName("shiftCancellationFine")
    val shiftCancellationFine: MoneyDto
) : Serializable {
    enum class Type(val value: String) {
        @SerializedName("CancelNoFine")
        CANCEL_NO_FINE("CancelNoFine"),

        @SerializedName("CancelWithFine")
        CANCEL_WITH_FINE("CancelWithFine"),

        @SerializedName("LastCancelNoFineThisMonth")
        LAST_CANCEL_NO_FINE_THIS_MONTH("LastCancelNoFineThisMonth"),

        @SerializedName("CancelOnlyThroughSupport")
        CANCEL_ONLY_THROUGH_SUPPORT("CancelOnlyThroughSupport");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
