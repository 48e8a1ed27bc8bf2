/*
 * Lists three states for a goal level; Gson maps the snake_case JSON strings to the constants, and
 * toString returns that same string.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class CourierGoalLevelStatusDto(val value: String) {
    @SerializedName("not_started")
    NOT_STARTED("not_started"),
    @SerializedName("in_progress")
    IN_PROGRESS("in_progress"),
    @SerializedName("completed")
    COMPLETED("completed");

    override fun toString(): String = value

    companion object
}
