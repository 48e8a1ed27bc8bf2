/*
 * Gson-mapped model of one courier action, made of an id, an action type, an address, and an
 * optional estimated finish time and dispose details. It is Java Serializable, so a whole instance
 * can be written and read back as one object.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Gson does not apply Kotlin default values, so the two optional fields are simply left null when
 * JSON omits them.
 */
data class CourierActionV1Dto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("actionType")
    val actionType: ActionType,
    @SerializedName("address")
    val address: CourierActionV1AddressDto,
    @SerializedName("estimatedFinishAt")
    val estimatedFinishAt: OffsetDateTime? = null,
    @SerializedName("disposeOrderInfo")
    val disposeOrderInfo: DisposeOrderInfoDto? = null,

    ) : Serializable {

    /**
     * The actionType field.
     * Values: MoveToStartingPoint,DisposeOrder
     */
    enum class ActionType(val value: String) {
        /**
         * Gson matches this constant by the SerializedName text, and value keeps the same string
         * for use in code.
         */
        @SerializedName("MoveToStartingPoint")
        MOVE_TO_STARTING_POINT("MoveToStartingPoint"),

        @SerializedName("DisposeOrder")
        DISPOSE_ORDER("DisposeOrder"),
    }

    companion object {
        /**
         * Java serialization checks this number when reading an instance back, and a stream
         * written under a different number fails to load.
         */
        private const val serialVersionUID: Long = 123
    }
}
