/*
 * Carries the details of a pause conflict: the pause end time, which keeps its UTC offset, and two
 * optional pause counts that stay null when the JSON leaves them out.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName

data class AvailablePausesErrorConflictDto (

    @SerializedName("pauseEndTime")
    val pauseEndTime: java.time.OffsetDateTime,

    @SerializedName("numberOfAvailablePausesByRules")
    val numberOfAvailablePausesByRules: kotlin.Long? = null,

    @SerializedName("numberOfRemainingPauses")
    val numberOfRemainingPauses: kotlin.Long? = null
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID: kotlin.Long = 123
    }
}
