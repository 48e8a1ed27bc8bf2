/*
 * Bonus kinds keyed by their wire strings.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

/**
 * Values: DO_X_GET_Y
 */
enum class BonusTypeDto(val value: kotlin.String) {

    @SerializedName(value = "do_x_get_y")
    DO_X_GET_Y("do_x_get_y");

    /**
     * String templates and concatenation therefore produce the wire string.
     */
    override fun toString(): kotlin.String {
        return value
    }

    companion object
}
