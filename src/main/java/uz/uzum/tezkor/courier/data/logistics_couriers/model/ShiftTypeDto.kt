/*
 * Names the two shift types, planned and flexible, each with its lowercase JSON string.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

/**
 * Values: PLANNED,FLEXIBLE
 */
enum class ShiftTypeDto(val value: String) {

    @SerializedName(value = "planned")
    PLANNED("planned"),

    @SerializedName(value = "flexible")
    FLEXIBLE("flexible"),

    ;

    /**
     * Gives "flexible" for FLEXIBLE, so text built from the enum matches what the JSON carries.
     */
    override fun toString(): String = value

    companion object
}
