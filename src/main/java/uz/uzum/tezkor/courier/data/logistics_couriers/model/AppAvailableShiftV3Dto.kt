/*
 * Describes an available shift in the V3 form that Gson reads from JSON. Compared with
 * AppAvailableShiftDto, it adds cancellation info and a shift type, plus optional labels and bonus
 * IDs, and its minimum payment may be null.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable
import java.time.LocalDateTime

data class AppAvailableShiftV3Dto(
    @SerializedName("id")
    val id: String,
    @SerializedName("startingPoint")
    val startingPoint: AppStartingPointDto,
    @SerializedName("startAt")
    val startAt: LocalDateTime,
    @SerializedName("endAt")
    val endAt: LocalDateTime,
    @SerializedName("status")
    val status: Status,
    @SerializedName("cancellationInfo")
    val cancellationInfo: AppShiftCancellationInfoDto,
    @SerializedName("tariff")
    val tariff: AppShiftTariffDto,
    @SerializedName("tariffId")
    val tariffId: String,
    @SerializedName("shiftType")
    val shiftType: ShiftTypeDto,
    @SerializedName("minPayment") val minPayment: MoneyDto? = null,
    @SerializedName("labels") val labels: List<ShiftLabelDto>? = null,
    @SerializedName("bonusIDs") val bonusIDs: List<String>? = null,
) : Serializable {

    /**
     * Unlike the older model, these status strings are capitalised. So "Unassigned" maps to
     * UNASSIGNED, and lowercase "assigned" does not match ASSIGNED.
     */
    enum class Status(val value: String) {
        @SerializedName("Unassigned") UNASSIGNED("Unassigned"),
        @SerializedName("Assigned") ASSIGNED("Assigned")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
