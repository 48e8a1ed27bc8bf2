/*
 * Gson-mapped, Java-serializable record of something that happened to an order, carrying the event
 * id, the order id shown to the courier, an event type and the vendor. Its event types tell apart
 * cancellation before pickup, cancellation after pickup and the cash variant of the latter, and
 * the vendor reporting the order ready.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Событие, произошедшее с заказом.
 *
 * @param orderDisplayID Идентификатор заказа, который отображается курьеру.
 */
data class CourierEventOnOrderV4Dto(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderDisplayID")
    val orderDisplayID: String,
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("vendor")
    val vendor: VendorDto,
) : Serializable {

    /**
     * The eventType field.
     * Values: CanceledBeforeTaken,CanceledAfterTaken,OrderIsReadyAtVendor,CanceledAfterTakenByCash
     */
    enum class EventType(val value: String) {
        /**
         * A JSON eventType string that matches no SerializedName here is not rejected; Gson leaves
         * the field null.
         */
        @SerializedName("CanceledBeforeTaken")
        CANCELED_BEFORE_TAKEN("CanceledBeforeTaken"),

        @SerializedName("CanceledAfterTaken")
        CANCELED_AFTER_TAKEN("CanceledAfterTaken"),

        @SerializedName("OrderIsReadyAtVendor")
        ORDER_IS_READY_AT_VENDOR("OrderIsReadyAtVendor"),

        @SerializedName("CanceledAfterTakenByCash")
        CANCELED_AFTER_TAKEN_BY_CASH("CanceledAfterTakenByCash"),
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
