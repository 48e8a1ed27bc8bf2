/*
 * Formats order details from Android string resources: address parts are joined with a separator
 * taken from resources, and the order number is inserted into a format string.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import android.content.Context
import orders.di.OrderStageResources

class ResourceOrderDetailsFormatter(private val context: Context) : OrderDetailsFormatter {
    override fun formatAddress(addressDetailsParts: List<String>): String {
        val separator = context.getString(OrderStageResources.Strings.address_parts_separator)
        // An empty list gives an empty string, and a single part comes back without any separator.
        return addressDetailsParts.joinToString(separator)
    }

    override fun formatOrderNumber(orderNumber: String): String {
        return context.getString(OrderStageResources.Strings.order_number_format, orderNumber)
    }
}
