/*
 * Details of an order cancellation: how the courier is paid or fined, and what to do with the
 * goods. Both fields are nullable enums that Gson fills from their PascalCase strings.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderCancelledEventInfoDto(

    @SerializedName("paymentOrFine")
    val paymentOrFine: PaymentOrFine? = null,

    @SerializedName("nextActions")
    val nextActions: NextActions? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID = 123L
    }

    /**
     * These nested enums keep value but do not override toString, so string conversion gives the
     * constant name, for example CAN_KEEP_ORDER rather than CanKeepOrder.
     */
    enum class NextActions(val value: String) {
        @SerializedName("CanKeepOrder")
        CAN_KEEP_ORDER("CanKeepOrder"),

        @SerializedName("NeedToDisposeOrder")
        NEED_TO_DISPOSE_ORDER("NeedToDisposeOrder"),

        @SerializedName("NeedToDisposeOrderInApp")
        NEED_TO_DISPOSE_ORDER_IN_APP("NeedToDisposeOrderInApp")
    }

    enum class PaymentOrFine(val value: String) {
        @SerializedName("WillPayForVendorOnly")
        WILL_PAY_FOR_VENDOR_ONLY("WillPayForVendorOnly"),

        @SerializedName("WillPayForVendorAndCustomer")
        WILL_PAY_FOR_VENDOR_AND_CUSTOMER("WillPayForVendorAndCustomer"),

        @SerializedName("FineForCancellationByCourier")
        FINE_FOR_CANCELLATION_BY_COURIER("FineForCancellationByCourier"),
    }
}
