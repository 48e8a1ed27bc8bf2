/*
 * Holds one courier order step parsed from JSON, binding each property to the same-named key and
 * nesting vendor, customer, order details and an optional next status.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepV3Dto(
    @SerializedName("orderID") val orderID: String,
    @SerializedName("displayID") val displayID: String,
    @SerializedName("vendor") val vendor: VendorDto,
    @SerializedName("customer") val customer: CustomerDto,
    @SerializedName("secondsToFinish") val secondsToFinish: Long,
    @SerializedName("orderDetails") val orderDetails: StepV2OrderDetailsDto,
    @SerializedName("activeOrdersCount") val activeOrdersCount: Long,
    @SerializedName("lateMinutesWhenToApplyFine") val lateMinutesWhenToApplyFine: Long?,
    @SerializedName("nextStatus") val nextStatus: NextStatusDto? = null,
    @SerializedName("lateMinutesToVendorWhenToApplyFine") val lateMinutesToVendorWhenToApplyFine: Long? = null
) : Serializable {

    companion object {
        /**
         * A fixed version number stays the same when fields change; every nested type must also be
         * Serializable, or writing an instance fails.
         */
        private const val serialVersionUID = 123L
    }
}
