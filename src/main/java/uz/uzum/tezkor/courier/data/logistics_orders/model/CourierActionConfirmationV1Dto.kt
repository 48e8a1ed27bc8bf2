/*
 * Records a courier's confirmation of an action, with a non-nullable confirmation type and
 * coordinates that may be null.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourierActionConfirmationV1Dto(
    @SerializedName("confirmationType")
    val confirmationType: ConfirmationType,

    @SerializedName("coordinates")
    val coordinates: CoordinatesDto? = null,
) : Serializable {

    enum class ConfirmationType(val value: String) {
        @SerializedName("ArrivalConfirmed")
        ARRIVAL_CONFIRMED("ArrivalConfirmed"),
        @SerializedName("VideoCaptured")
        VIDEO_CAPTURED("VideoCaptured")
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
