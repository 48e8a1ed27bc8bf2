/*
 * Gson-mapped, Java-serializable order event with the same id, display id and vendor fields as
 * CourierEventOnOrderV4Dto. Unlike that class, it has a single OrderCancelled type for every
 * cancellation, plus an optional orderCancelledInfo that stays null when JSON omits it.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Событие, произошедшее с заказом.
 *
 * @param orderDisplayID Идентификатор заказа, который отображается курьеру.
 */
data class CourierEventOnOrderV5Dto(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderDisplayID")
    val orderDisplayID: String,
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("vendor")
    val vendor: VendorDto,
    @SerializedName("orderCancelledInfo")
    val orderCancelledInfo: OrderCancelledEventInfoDto? = null,
) : Serializable {

    /**
     * The eventType field.
     * Values: OrderCancelled,OrderIsReadyAtVendor
     */
    enum class EventType(val value: String) {
        @SerializedName("OrderCancelled")
        ORDER_CANCELLED("OrderCancelled"),

        @SerializedName("OrderIsReadyAtVendor")
        ORDER_IS_READY_AT_VENDOR("OrderIsReadyAtVendor"),
    }

    companion object {
        /**
         * This is the same fixed version number the other models use, and reading a stream written
         * under another number fails.
         */
        private const val serialVersionUID: Long = 123
    }
}
