/*
 * Implements that store over the DAO. Reads are mapped through OrderOfferNotificationMapper, and
 * each save stamps the current epoch time into orderOfferTime.
 */
package uz.uzum.tezkor.orders.offer.data

import uz.uzum.tezkor.orders.offer.db.OrderOfferNotificationDao
import uz.uzum.tezkor.orders.offer.db.OrderOfferNotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.geo.MillisecondsSinceEpoch
import uz.uzum.tezkor.orders.offer.domain.NotificationDisplayResult

internal class OrderOfferNotificationRepositoryImpl(
    private val orderOfferNotificationsDao: OrderOfferNotificationDao,
) : OrderOfferNotificationRepository {

    override fun observeOrderOfferNotifications(): Flow<List<SavedOrderOfferNotification>> {
        // Each list emitted by the DAO is mapped element by element, so an empty table gives an
        // empty list.
        return orderOfferNotificationsDao.observeAll().map { list ->
            list.map {
                OrderOfferNotificationMapper.toNotification(it)
            }
        }
    }

    override suspend fun deleteNotification(orderId: String) {
        orderOfferNotificationsDao.deleteById(orderId)
    }

    override suspend fun deleteNotificationsOlderThan(millis: MillisecondsSinceEpoch) {
        // The cutoff is passed to the DAO as raw epoch milliseconds.
        orderOfferNotificationsDao.deleteOlderThan(millis.toMillis())
    }

    override suspend fun saveNotification(orderId: String, notificationShowResult: NotificationDisplayResult) {
        orderOfferNotificationsDao.insert(
            OrderOfferNotificationEntity(
                orderId = orderId,
                orderOfferTime = MillisecondsSinceEpoch.now().toMillis(),
                isNotificationShown = when (notificationShowResult) {
                    is NotificationDisplayResult.NotificationShown -> true
                    is NotificationDisplayResult.NotificationNotShown -> false
                },
            )
        )
    }
}
