/*
 * Contract for stored order offer notification records: observe all of them, delete one by order
 * id, prune those older than a given time, and save a display result.
 */
package uz.uzum.tezkor.orders.offer.data

import kotlinx.coroutines.flow.Flow
import app.geo.MillisecondsSinceEpoch
import uz.uzum.tezkor.orders.offer.domain.NotificationDisplayResult

interface OrderOfferNotificationRepository {
    fun observeOrderOfferNotifications(): Flow<List<SavedOrderOfferNotification>>
    suspend fun deleteNotification(orderId: String)
    suspend fun deleteNotificationsOlderThan(millis: MillisecondsSinceEpoch)
    suspend fun saveNotification(orderId: String, notificationShowResult: NotificationDisplayResult)
}
