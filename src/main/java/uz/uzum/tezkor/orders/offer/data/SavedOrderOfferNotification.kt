/*
 * Domain view of a saved offer notification, with its offer time in epoch milliseconds.
 */
package uz.uzum.tezkor.orders.offer.data

import app.geo.MillisecondsSinceEpoch

data class SavedOrderOfferNotification(
    val orderId: String,
    val orderOfferTime: MillisecondsSinceEpoch,
    val isNotificationShown: Boolean,
)
