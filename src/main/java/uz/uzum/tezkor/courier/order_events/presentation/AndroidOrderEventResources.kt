/*
 * Supplies the user-facing strings for order event notifications and the order cancelled dialog by
 * reading Android string resources from the held context, implementing OrderEventResources. Each
 * property getter calls getString on every access and never caches, so callers get the string
 * resolved from the context's current resources each time. The two body methods are the only
 * members that take arguments, which they pass as format arguments into their resource strings.
 */
package uz.uzum.tezkor.courier.order_events.presentation

import android.content.Context
import orderevents.plugin.R

class AndroidOrderEventResources(
    private val context: Context
) : OrderEventResources {

    /**
     * The display id is the single format argument, so the resource string is expected to hold one
     * placeholder for it.
     */
    override fun getCancelledNotificationBody(orderDisplayId: String): String {
        return context.getString(R.string.cancelled_notification_body, orderDisplayId)
    }

    /**
     * Arguments are passed in this order, display id first and vendor title second, so the
     * resource's placeholders decide where each value lands in the text.
     */
    override fun getReadyNotificationBody(orderDisplayId: String, vendorTitle: String): String {
        return context.getString(R.string.ready_notification_body, orderDisplayId, vendorTitle)
    }

    override val cancelledNotificationTitle: String
        get() = context.getString(R.string.cancelled_notification_title)

    override val readyNotificationTitle: String
        get() = context.getString(R.string.ready_notification_title)

    override val secondaryButtonText: String
        get() = context.getString(R.string.secondary_button_text)

    override val dialogTitle: String
        get() = context.getString(R.string.dialog_title)

    /**
     * One name is shared by both notification channels that OrderEventNotifier creates, so the two
     * channels differ only by id.
     */
    override val notificationChannelName: String
        get() = context.getString(R.string.notification_channel_name)

    override val disposalButtonText: String
        get() = context.getString(R.string.disposal_button_text)

    override val disposalTitle: String
        get() = context.getString(R.string.disposal_title)

    override val confirmButtonText: String
        get() = context.getString(R.string.confirm_button_text)

    override val cancelButtonText: String
        get() = context.getString(R.string.cancel_button_text)

    override val willPayForVendorOnly: String
        get() = context.getString(R.string.will_pay_for_vendor_only)

    override val willPayForVendorAndCustomer: String
        get() = context.getString(R.string.will_pay_for_vendor_and_customer)

    override val fineForCancellationByCourier: String
        get() = context.getString(R.string.fine_for_cancellation_by_courier)

    override val canKeepOrder: String
        get() = context.getString(R.string.can_keep_order)

    override val needToDisposeOrder: String
        get() = context.getString(R.string.need_to_dispose_order)

    /**
     * Plain resource read with no format arguments, like every other property here.
     */
    override val defaultDetails: String
        get() = context.getString(R.string.order_cancelled_default_details)
}
