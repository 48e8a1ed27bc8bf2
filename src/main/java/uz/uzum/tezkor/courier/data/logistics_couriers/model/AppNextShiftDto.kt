/*
 * Describes the courier's upcoming shift as Gson maps it from JSON: its start and end times, the
 * moment it can be activated, its status, movement type, shift type and a nested starting point
 * with coordinates. The two nested enums turn lowercase JSON strings into constants through their
 * annotations. The class implements Serializable, so whole shift objects, nested starting point
 * and coordinates included, can be passed through Java serialization.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Only the last three fields are nullable and default to null, so callers building a shift in
 * Kotlin may omit them; every other field must be supplied.
 */
data class AppNextShiftDto(
    @SerializedName(
        "startingPoint"
    )
    val startingPoint: AppNextShiftStartingPointDto,
    @SerializedName(
        "id"
    )
    val id: String,
    @SerializedName(
        "startAt"
    )
    val startAt: OffsetDateTime,
    @SerializedName(
        "endAt"
    )
    val endAt: OffsetDateTime,
    @SerializedName(
        "activateAfter"
    )
    val activateAfter: OffsetDateTime,
    @SerializedName(
        "status"
    )
    val status: Status,
    @SerializedName(
        "courierMovementType"
    )
    val courierMovementType: CourierMovementType,

    @SerializedName(
        "needFenteNor"
    )
    val needFenteNor: Boolean,
    @SerializedName(
        "shiftType"
    )
    val shiftType: ShiftTypeDto,
    @SerializedName(
        "secondsUntilPauseEnd"
    )
    val secondsUntilPauseEnd: Long? = null,
    @SerializedName(
        "bonusIDs"
    )
    val bonusIDs: List<String>? = null,
    @SerializedName(
        "labels"
    )
    val labels: List<ShiftLabelDto>? = null
) : java.io.Serializable {

    /**
     * Тип перемещения курьера
     *  * foot - Пешком
     *  * car - Автомобиль
     *  * bike - Велосипед
     *  * scooter - Самокат
     *  * moped - Мопед
     *
     * Values: foot,car,bike,scooter,moped
     */
    enum class CourierMovementType(val value: String) {
        /**
         * Gson reads and writes the lowercase string in each annotation, not the constant name;
         * value repeats that same string for code that needs it directly.
         */
        @SerializedName(value = "foot")
        FOOT("foot"),

        @SerializedName(value = "car")
        CAR("car"),

        @SerializedName(value = "bike")
        BIKE("bike"),

        @SerializedName(value = "scooter")
        SCOOTER("scooter"),

        @SerializedName(value = "moped")
        MOPED("moped");
    }

    /**
     * Статус
     *  * assigned - Активирована
     *  * active - Активная
     *  * paused - Активация приостановлена
     *
     * Values: assigned,active,paused
     */
    enum class Status(val value: String) {
        /**
         * Each constant is matched from the lowercase status string in its annotation, for example
         * "paused" becomes PAUSED.
         */
        @SerializedName(value = "assigned")
        ASSIGNED("assigned"),

        @SerializedName(value = "active")
        ACTIVE("active"),

        @SerializedName(value = "paused")
        PAUSED("paused");
    }

    companion object {
        /**
         * Same fixed version as the other shift DTOs; changing it breaks deserialization of shifts
         * serialized earlier.
         */
        private const val serialVersionUID: Long = 123
    }
}
