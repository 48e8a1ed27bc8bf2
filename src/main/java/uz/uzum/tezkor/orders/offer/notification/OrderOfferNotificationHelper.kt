/*
 * Shows and cancels the ongoing order offer notification, which has fixed id 510 on the new-orders
 * channel, and reports whether it actually appeared. showOrderOfferNotification builds the
 * notification and posts it only if none with that id is active. It then reads the active list
 * again to confirm the post and records the result as a RUM action. The notification counts down
 * to the offer's end time and carries click, confirm and full-screen intents whose actions the two
 * intent handlers match.
 */
package uz.uzum.tezkor.orders.offer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import app.courier.logging.Logger
import app.courier.orderoffer.OfferNotificationFactory
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.orders.offer.domain.NotificationDisplayResult
import resources.R

class OrderOfferNotificationHelper(
    private val context: Context,
    private val assetsProvider: OfferNotificationFactory,
    private val analyticsReporter: AnalyticsEventSink,
) {

    private val logger = Logger.FACTORY.create("OrderOfferNotificationHelper")
    private val notificationManager by lazy { context.getSystemService<NotificationManager>()!! }

    fun showOrderOfferNotification(
        orderId: String,
        vendorTitle: String,
        address: String,
        countDownUntil: Long,
    ): NotificationDisplayResult {
        // On Android 8 and later, a notification posted to a channel that does not exist is not
        // shown, so the channel is registered first.
        createNotificationChannel()
        val notification = buildNotification(
            orderId = orderId,
            vendorTitle = vendorTitle,
            address = address,
            endTimeEpochMillis = countDownUntil
        )
        val currentNotification = notificationManager.activeNotifications
            .firstOrNull { it.id == 510 }
        // An active notification with id 510 counts as already shown and is not replaced, even if
        // it belongs to another offer. In that case the newly built notification is discarded and
        // no RUM action is recorded.
        if (currentNotification == null) {
            notificationManager.notify(510, notification)
            // Reads the active list again after notify to confirm the post took effect. Any
            // exception during this check is logged, reported and counted as not shown.
            val isNotificationShown = try {
                notificationManager.activeNotifications.any { it.id == 510 }
            } catch (e: Exception) {
                logger.logThrowable(e)
                analyticsReporter.reportError(e)
                false
            }
            RumEventTracker.get().addAction(
                type = RumActionType.CUSTOM,
                name = "show_order_offer_notification",
                attributes = mapOf("isNotificationShown" to isNotificationShown),
            )
            return if (isNotificationShown) {
                NotificationDisplayResult.NotificationShown
            } else {
                NotificationDisplayResult.NotificationNotShown
            }
        } else return NotificationDisplayResult.NotificationShown
    }

    fun cancelNotification() {
        notificationManager.cancel(510)
    }

    private fun buildNotification(
        orderId: String,
        vendorTitle: String,
        address: String,
        endTimeEpochMillis: Long,
    ): Notification {
        return NotificationCompat.Builder(context, "new-orders")
            .setOngoing(true)
            .setContentTitle(context.getString(R.string.new_order_title))
            .setContentText("$vendorTitle\n$address")
            .apply {
                // setWhen together with the countdown chronometer makes the displayed time count
                // down to endTimeEpochMillis.
                setWhen(endTimeEpochMillis)
                setShowWhen(true)
                // The timeout is the time left from now. For example, an end time 30000 ms ahead
                // dismisses the notification after 30 s.
                setTimeoutAfter(endTimeEpochMillis - System.currentTimeMillis())
                setChronometerCountDown(true) }
            .setSmallIcon(assetsProvider.notificationId)
            .setContentIntent(assetsProvider.createPendingIntent(329) { intent ->
                intent.withClickAction(orderId)
            })
            .addAction(
                NotificationCompat.Action(
                    null,
                    context.getString(R.string.confirm_action),
                    assetsProvider.createPendingIntent(329) { intent ->
                        intent.withConfirmAction(orderId)
                    })
            )
            .setFullScreenIntent(
                assetsProvider.createPendingIntent(329) { intent ->
                    intent.withDetailsAction(orderId)
                },
                true
            )
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            // do not play a sound for this notification.
            .setSound(null)
            .build()
    }

    private fun Intent.withClickAction(orderId: String): Intent {
        setAction("order_offer_notification.click")
        putExtra("order_id", orderId)
        return this
    }

    /**
     * Sets the confirm action that OrderOfferNotificationConfirmActivityStartHandler matches in
     * order to log the confirmation and select the order.
     */
    private fun Intent.withConfirmAction(orderId: String): Intent {
        setAction("order_offer_notification.confirm")
        putExtra("order_id", orderId)
        return this
    }

    /**
     * Sets the same action as withClickAction, so a full-screen launch is reported as a click by
     * OrderOfferNotificationClickHandler.
     */
    private fun Intent.withDetailsAction(orderId: String): Intent {
        setAction("order_offer_notification.click")
        putExtra("order_id", orderId)
        return this
    }

    /**
     * Creates the channel with no sound, which keeps the offer silent together with
     * setSound(null). Recreating a channel that already exists does not change its sound.
     */
    private fun createNotificationChannel() {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "new-orders",
                "New orders",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply { setSound(null, null) }
        )
    }
}
