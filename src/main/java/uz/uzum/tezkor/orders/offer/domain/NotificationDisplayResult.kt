/*
 * Tells whether an order offer notification ended up posted.
 */
package uz.uzum.tezkor.orders.offer.domain

sealed interface NotificationDisplayResult {
    data object NotificationNotShown : NotificationDisplayResult
    data object NotificationShown : NotificationDisplayResult
}
