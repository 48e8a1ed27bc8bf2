package uz.uzum.tezkor.orders.offer.data

import database.OrderOfferNotificationEntity
import app.geo.MillisecondsSinceEpoch

object OrderOfferNotificationMapper {
    /**
     * Turns stored raw millis back into an epoch-clock instant, mirroring saveNotification.
     */
    fun toNotification(entity: OrderOfferNotificationEntity): SavedOrderOfferNotification = entity.run {
        SavedOrderOfferNotification(
            orderId = orderId,
            orderOfferTime = MillisecondsSinceEpoch.epochClock.fromMillis(orderOfferTime),
            isNotificationShown = isNotificationShown,
        )
    }
}
