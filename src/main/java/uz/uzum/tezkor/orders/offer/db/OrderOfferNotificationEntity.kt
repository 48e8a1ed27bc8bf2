package uz.uzum.tezkor.orders.offer.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per offered order: when it was offered and whether its notification was shown.
 */
@Entity(tableName = "order_offer_notifications")
data class OrderOfferNotificationEntity(
    @PrimaryKey val orderId: String,
    val orderOfferTime: Long,
    val isNotificationShown: Boolean,
)
