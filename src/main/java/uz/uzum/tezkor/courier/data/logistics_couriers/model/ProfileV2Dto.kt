/*
 * Describes a courier profile (name, movement type and its display name, and the nested balance)
 * as read from JSON by Gson; it is Java-serializable together with the balance it holds.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param movementType  Possible values: foot, car, bike, scooter, moped
 */
data class ProfileV2Dto(
    @SerializedName("name")
    val name: String,
    @SerializedName("movementType")
    val movementType: MovementType,
    @SerializedName("movementTypeName")
    val movementTypeName: String,
    @SerializedName("balance")
    val balance: ProfileBalanceDto,
) : Serializable {


    /**
     * Possible values: foot, car, bike, scooter, moped
     *
     * Values: FOOT,CAR,BIKE,SCOOTER,MOPED
     */
    enum class MovementType(val value: String) {

        /**
         * Gson reads and writes the annotation's string, not the constant name; this enum keeps
         * the default toString, so FOOT.toString() gives "FOOT" while FOOT.value gives "foot".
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
        MOPED("moped"),

    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
