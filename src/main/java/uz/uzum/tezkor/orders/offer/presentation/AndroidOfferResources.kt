/*
 * Backs OfferResources with Android string resources: the label methods return raw resource ids
 * for the caller to resolve, while the title, address and timer methods return finished text
 * through the context.
 */
package uz.uzum.tezkor.orders.offer.presentation

import android.content.Context
import offerresources.R

class AndroidOfferResources(private val context: Context) : OfferResources {

    override fun getBeforeDeliveryLabelRes() = R.string.order_offer_from_other_vendor_before_delivery
    override fun getCurrentVendorLabelRes() = R.string.order_offer_from_current_vendor
    override fun getAfterDeliveryLabelRes() = R.string.order_offer_take_after_current_delivery
    override fun getFallbackTitle() = context.getString(R.string.order_offer_fallback_title)
    override fun formatAddress(street: String, house: String) = context.getString(R.string.order_offer_address, street, house)
    /**
     * Minutes and seconds go in as format arguments, so the string resource decides how the timer
     * reads.
     */
    override fun formatTimer(minutes: Long, seconds: Long) = context.getString(R.string.order_offer_timer, minutes, seconds)
    override fun getDefaultTitleRes() = R.string.order_offer_default_title
}
