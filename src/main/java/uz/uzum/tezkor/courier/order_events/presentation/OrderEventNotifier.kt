/*
 * Turns a courier order event into a system notification. handleOrderEvent picks the title, body,
 * notification id and notification type from the event type, then showNotification makes sure the
 * matching channel exists and posts the notification. Cancellations always share id 1823, so a
 * newer one replaces the older one, and cancelNotification removes it. Ready-at-vendor events take
 * the first id from 1824 upward that no active notification uses.
 */
package uz.uzum.tezkor.courier.order_events.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import orderevents.plugin.NotificationAction
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto

class OrderEventNotifier(
    private val notificationManager: NotificationManager,
    private val resources: OrderEventResources,
    private val context: Context,
    private val assetsProvider: NotificationAction
) {

    /**
     * Cancels only id 1823, the shared cancellation notification; ready-at-vendor notifications
     * keep their own ids and stay shown.
     */
    fun cancelNotification() {
        notificationManager.cancel(1823)
    }

    fun handleOrderEvent(orderEvent: CourierEventOnOrderV5Dto) {
        // These when expressions have no else branch, so any new event type added to the enum must
        // be handled here before the code compiles.
        val notificationTitle = when (orderEvent.eventType) {
            CourierEventOnOrderV5Dto.EventType.ORDER_CANCELLED -> resources.cancelledNotificationTitle
            CourierEventOnOrderV5Dto.EventType.ORDER_IS_READY_AT_VENDOR -> resources.readyNotificationTitle
        }

        val notificationBody = when (orderEvent.eventType) {
            CourierEventOnOrderV5Dto.EventType.ORDER_CANCELLED -> {
                resources.getCancelledNotificationBody(orderDisplayId = orderEvent.orderDisplayID)
            }

            CourierEventOnOrderV5Dto.EventType.ORDER_IS_READY_AT_VENDOR -> {
                resources.getReadyNotificationBody(
                    orderDisplayId = orderEvent.orderDisplayID,
                    vendorTitle = orderEvent.vendor.title
                )
            }
        }

        val notificationId = when (orderEvent.eventType) {
            CourierEventOnOrderV5Dto.EventType.ORDER_CANCELLED -> {
                // cancellation notifications share one fixed id, a newer one replaces the previous
                1823
            }

            CourierEventOnOrderV5Dto.EventType.ORDER_IS_READY_AT_VENDOR -> {
                // important: for all other events we show separate notifications
                val occupiedNotificationIds =
                    notificationManager.activeNotifications.map { it.id }.toSet()
                // Scan example: with active ids {1823, 1824, 1825}, the loop steps past 1824 and
                // 1825 and returns 1826.
                var notificationId = 1824
                // The loop stops at 1924 even if that id is taken, so once 1824 through 1923 are
                // all active, 1924 is reused and posting replaces whatever it shows.
                while (occupiedNotificationIds.contains(notificationId) && notificationId < 1924) {
                    notificationId++
                }
                notificationId
            }
        }
        val notificationType = when (orderEvent.eventType) {
            CourierEventOnOrderV5Dto.EventType.ORDER_CANCELLED -> NotificationType.ORDER_CANCELLED

            CourierEventOnOrderV5Dto.EventType.ORDER_IS_READY_AT_VENDOR -> NotificationType.OTHER_ORDER_NOTIFICATION
        }

        showNotification(
            title = notificationTitle,
            body = notificationBody,
            notificationId = notificationId,
            notificationType = notificationType
        )
    }

    private fun showNotification(
        title: String,
        body: String,
        notificationId: Int,
        notificationType: NotificationType,
    ) {

        // Separate channel ids keep cancellations apart from other order updates even though both
        // channels get the same name.
        val channelId = when (notificationType) {
            NotificationType.ORDER_CANCELLED -> "OrderCancelled"
            NotificationType.OTHER_ORDER_NOTIFICATION -> "OrderUpdate"
        }

        val channelName = resources.notificationChannelName
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )

        // Creating a channel that already exists does not reset its importance, so calling this
        // before each post only makes sure the channel exists before notify uses it.
        notificationManager.createNotificationChannel(channel)

        val notification = NotificationCompat
            .Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(assetsProvider.requestCode)
            .setContentIntent(assetsProvider.getPendingIntent())
            .setAutoCancel(true)
            .build()

        notificationManager.notify(notificationId, notification)
    }
}
