package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param minutesInterval minutes interval for which shift will be paused
 */
data class ShiftPauseDto(
    @SerializedName("minutesInterval")
    val minutesInterval: Long,
) : Serializable {
    /**
     * Java serialization rejects stored instances whose id differs from this one.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
