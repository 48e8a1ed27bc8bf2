/*
 * Describes one shift offered to a courier, as Gson reads it from JSON. It carries the starting
 * point, start and end times, status, minimum payment and tariff.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable
import java.time.LocalDateTime

data class AppAvailableShiftDto(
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
    @SerializedName("minPayment")
    val minPayment: MoneyDto,
    @SerializedName("tariff")
    val tariff: AppShiftTariffDto,
    @SerializedName("tariffId")
    val tariffId: String,
) : Serializable {

    enum class Status(val value: String) {
        @SerializedName("new")
        NEW("new"),

        @SerializedName("can_be_canceled")
        CAN_BE_CANCELED("can_be_canceled"),

        @SerializedName("assigned") ASSIGNED("assigned")
    }

    companion object {
        /**
         * A fixed serialVersionUID stops Java deserialization from computing an ID from the class
         * shape.
         */
        private const val serialVersionUID: Long = 123
    }
}
