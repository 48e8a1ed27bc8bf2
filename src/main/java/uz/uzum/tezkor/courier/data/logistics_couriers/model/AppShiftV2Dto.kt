/*
 * Holds one courier shift as parsed by Gson from JSON. The id, starting point, start and end
 * times, status, cancellation info and shift type are required. Minimum payment, tariff, bonus IDs
 * and labels may be missing and then stay null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto

data class AppShiftV2Dto (

    @SerializedName("id")
    val id: kotlin.String,

    @SerializedName("startingPoint")
    val startingPoint: AppShiftStartingPointDto,

    @SerializedName("startAt")
    val startAt: java.time.LocalDateTime,

    @SerializedName("endAt")
    val endAt: java.time.LocalDateTime,

    @SerializedName("status")
    val status: Status,

    @SerializedName("cancellationInfo")
    val cancellationInfo: AppShiftCancellationInfoDto,

    @SerializedName("shiftType")
    val shiftType: ShiftTypeDto,

    @SerializedName("minPayment")
    val minPayment: MoneyDto? = null,

    @SerializedName("tariff")
    val tariff: AppShiftTariffDto? = null,

    @SerializedName("bonusIDs")
    val bonusIDs: kotlin.collections.List<kotlin.String>? = null,

    @SerializedName("labels")
    val labels: kotlin.collections.List<ShiftLabelDto>? = null
) : java.io.Serializable {

    /**
     * Values: ACTIVE,ASSIGNED
     */
    enum class Status(val value: kotlin.String) {

        /**
         * Gson matches the JSON text "Active" through this annotation rather than the constant
         * name, and value repeats that same text for code that needs the wire form.
         */
        @SerializedName(value = "Active") ACTIVE("Active"),
        @SerializedName(value = "Assigned") ASSIGNED("Assigned");
    }

    companion object {
        /**
         * A fixed UID keeps Java-serialized instances readable while the fields stay compatible.
         */
        private const val serialVersionUID: kotlin.Long = 123
    }
}
