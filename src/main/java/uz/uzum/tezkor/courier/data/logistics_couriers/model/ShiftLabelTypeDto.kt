/*
 * Lists the kinds of shift label with their JSON strings; HOT_SHIFT is the only one.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

/**
 * Values: HOT_SHIFT
 */
enum class ShiftLabelTypeDto(val value: String) {

    @SerializedName(value = "hot_shift")
    HOT_SHIFT("hot_shift"),

    ;

    /**
     * Returns "hot_shift" rather than "HOT_SHIFT", so text built from the enum matches the JSON
     * form.
     */
    override fun toString(): String = value

    companion object
}
