/*
 * Display-ready offer state; offerTypeComment holds a string resource id, or null for single
 * orders.
 */
package uz.uzum.tezkor.orders.offer.presentation

data class OrderOfferPresentation(
    val vendorTitle: String,
    val vendorSubtitle: String,
    val secondsToAccept: Long,
    val timerText: String,
    val offerTypeComment: Int?,
    val orderId: String,
)
