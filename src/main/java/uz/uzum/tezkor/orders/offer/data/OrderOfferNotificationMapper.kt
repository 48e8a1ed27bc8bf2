/*
 * Maps a stored notification entity to SavedOrderOfferNotification, wrapping the raw
 * orderOfferTime millis in MillisecondsSinceEpoch and copying orderId and isNotificationShown
 * unchanged.
 */
package uz.uzum.tezkor.orders.offer.data

import uz.uzum.tezkor.orders.offer.db.OrderOfferNotificationEntity
import app.geo.MillisecondsSinceEpoch

object OrderOfferNotificationMapper {
    fun toNotification(entity: OrderOfferNotificationEntity): SavedOrderOfferNotification = entity.run {
        SavedOrderOfferNotification(
            orderId = orderId,
            orderOfferTime = MillisecondsSinceEpoch.fromMillis(orderOfferTime),
            isNotificationShown = isNotificationShown,
        )
    }
}
