/*
 * Gives the offer mapper its text: Int methods return string resource ids, and String methods
 * return finished text.
 */
package uz.uzum.tezkor.orders.offer.presentation

interface OfferResources {
    fun getBeforeDeliveryLabelRes(): Int

    fun getCurrentVendorLabelRes(): Int

    fun getAfterDeliveryLabelRes(): Int

    fun getFallbackTitle(): String

    fun formatAddress(street: String, house: String): String

    fun formatTimer(minutes: Long, seconds: Long): String

    fun getDefaultTitleRes(): Int
}
