/*
 * Declares the order event strings as read-only properties, plus two functions that build
 * notification bodies: one from an order's display id, the other from the display id and the
 * vendor's title, so callers need not format these texts themselves.
 */
package uz.uzum.tezkor.courier.order_events.presentation

/** The texts of order event notifications and of the order cancelled dialog. */
interface OrderEventResources {
    fun getCancelledNotificationBody(orderDisplayId: String): String
    fun getReadyNotificationBody(orderDisplayId: String, vendorTitle: String): String
    val cancelledNotificationTitle: String
    val readyNotificationTitle: String
    val secondaryButtonText: String
    val dialogTitle: String
    val notificationChannelName: String
    val disposalButtonText: String
    val disposalTitle: String
    val confirmButtonText: String
    val cancelButtonText: String
    val willPayForVendorOnly: String
    val willPayForVendorAndCustomer: String
    val fineForCancellationByCourier: String
    val canKeepOrder: String
    val needToDisposeOrder: String
    val defaultDetails: String
}
