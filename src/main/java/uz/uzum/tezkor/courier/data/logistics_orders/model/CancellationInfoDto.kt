/*
 * Describes an order cancellation through three optional nested enums: the delivery status, the
 * payment type and the party that cancelled. Gson maps each JSON string to a constant through
 * @SerializedName, and each constant's value holds the same string for code that needs it outside
 * Gson.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancellationInfoDto(
    @SerializedName("cancellationStatus")
    val cancellationStatus: CancellationStatus? = null,

    @SerializedName("paymentType")
    val paymentType: PaymentType? = null,

    @SerializedName("cancellationAgent")
    val cancellationAgent: CancellationAgent? = null,
) : Serializable {
    /**
     * NONE is distinct from a null field: Gson yields null when the key is absent or its string
     * matches no constant.
     */
    enum class CancellationAgent(val value: String) {
        @SerializedName("None")
        NONE("None"),
        @SerializedName("Service")
        SERVICE("Service"),
        @SerializedName("Courier")
        COURIER("Courier"),
        @SerializedName("Vendor")
        VENDOR("Vendor"),
        @SerializedName("Customer")
        CUSTOMER("Customer"),
    }

    enum class PaymentType(val value: String) {
        @SerializedName("cash")
        CASH("cash"),
        @SerializedName("card")
        CARD("card"),
    }

    /**
     * Enum constants serialize by name, so these nested enums need no serialVersionUID of their
     * own.
     */
    enum class CancellationStatus(val value: String) {
        @SerializedName("AtVendor")
        AT_VENDOR("AtVendor"),
        @SerializedName("InDelivery")
        IN_DELIVERY("InDelivery"),
        @SerializedName("AtClient")
        AT_CLIENT("AtClient"),
        @SerializedName("Delivered")
        DELIVERED("Delivered"),
        @SerializedName("Done")
        DONE("Done"),
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
