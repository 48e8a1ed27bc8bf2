/*
 * Builds the display text for delivery steps by filling string resources from the held Context
 * with the given values, implementing DeliveryStepsResources.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import android.content.Context
import deliverysteps.R

class DeliveryStepsTextProvider(
    private val context: Context,
) : DeliveryStepsResources {

    /**
     * A null street or house is passed through unchanged as a format argument, so how it shows
     * depends on that resource's placeholder.
     */
    override fun formatStreetAddress(street: String?, house: String?): String = context.getString(
        R.string.delivery_steps_street_address,
        street,
        house
    )

    override fun formatDuration(minutes: Long): String = context.getString(
        R.string.delivery_steps_duration,
        minutes
    )

    override fun formatVendorPrice(vendorTitle: String, price: String): String = context.getString(
        R.string.delivery_steps_vendor_price,
        vendorTitle,
        price
    )

    /**
     * Returned when no customer name is available; it takes no format arguments.
     */
    override fun getDefaultCustomerName(): String = context.getString(R.string.delivery_steps_default_customer_name)

    override fun formatVendorOrderId(orderId: String): String = context.getString(
        R.string.delivery_steps_vendor_order_id,
        orderId
    )

    override fun formatCustomerOrderId(orderId: String): String = context.getString(
        R.string.delivery_steps_customer_order_id,
        orderId
    )
}
