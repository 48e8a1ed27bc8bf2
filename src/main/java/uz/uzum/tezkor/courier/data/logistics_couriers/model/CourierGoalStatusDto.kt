/*
 * Goal progress states for JSON, which Gson matches by the annotated lowercase names.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

enum class CourierGoalStatusDto(val value: String) {
    @SerializedName(value = "disabled")
    DISABLED(value = "disabled"),

    @SerializedName(value = "in_progress")
    IN_PROGRESS(value = "in_progress"),

    @SerializedName(value = "completed")
    COMPLETED(value = "completed");


    /**
     * Returns the wire name, so "$s" for IN_PROGRESS gives "in_progress", not the constant name.
     */
    override fun toString(): String {
        return value
    }

    companion object
}
