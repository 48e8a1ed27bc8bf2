/*
 * The localized text that DeliveryStepsStateMapper needs for addresses, durations, prices and
 * order ids is built through this interface.
 */
package uz.uzum.tezkor.delivery_steps.presentation

interface DeliveryStepsResources {

    fun formatStreetAddress(street: String?, house: String?): String
    fun formatDuration(minutes: Long): String
    fun formatVendorPrice(vendorTitle: String, price: String): String
    fun getDefaultCustomerName(): String
    fun formatVendorOrderId(orderId: String): String
    fun formatCustomerOrderId(orderId: String): String
}
