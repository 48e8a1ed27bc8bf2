/*
 * Holds one shift slot: where it starts, its time window, its status, and optional pay, tariff and
 * bonus references. Gson ships no LocalDateTime adapter, so startAt and endAt parse only when the
 * Gson instance in use has one registered.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable
import java.time.LocalDateTime

data class AppShiftDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("startingPoint")
    val startingPoint: AppShiftStartingPointDto,
    @SerializedName("startAt")
    val startAt: LocalDateTime,
    @SerializedName("endAt")
    val endAt: LocalDateTime,
    @SerializedName("status")
    val status: Status,
    @SerializedName("minPayment")
    val minPayment: MoneyDto? = null,
    @SerializedName("tariff")
    val tariff: AppShiftTariffDto? = null,
    @SerializedName("bonusIDs")
    val bonusIDs: List<String>? = null,
) : Serializable {
    /**
     * Gson's enum adapter turns a status string it does not recognise into null, even though
     * status is declared non-null.
     */
    enum class Status(val value: String) {
        @SerializedName("can_be_canceled")
        CAN_BE_CANCELED("can_be_canceled"),

        @SerializedName("assigned")
        ASSIGNED("assigned"),

        @SerializedName("active")
        ACTIVE("active"),

        @SerializedName("paused")
        PAUSED("paused");
    }

    companion object {
        private const val serialVersionUID = 123L
    }
}
