/*
 * Posts and cancels one high-importance notification, with fixed id 886 on the enable-location
 * channel, asking the user to enable location. showNotification registers the channel first and
 * does not post when a notification with that id is already active, so repeated calls do not alert
 * again. cancelNotification removes the notification by the same id.
 */
package uz.uzum.tezkor.orders.offer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import app.courier.orderoffer.OfferNotificationFactory
import resources.R

class EnableLocationNotifier(
    private val context: Context,
    private val applicationAssetsProvider: OfferNotificationFactory,
) {

    /**
     * Resolved on first use. The non-null assertion throws if the system service is unavailable.
     */
    private val notificationManager by lazy { context.getSystemService<NotificationManager>()!! }

    fun showNotification() {
        createNotificationChannel()
        // Only the id is compared, so any active notification from this app with id 886 prevents a
        // new post.
        val currentNotification = notificationManager.activeNotifications
            .firstOrNull { it.id == 886 }
        if (currentNotification == null) {
            val notification = buildNotification()
            notificationManager.notify(886, notification)
        }
    }

    fun cancelNotification() {
        notificationManager.cancel(886)
    }

    private fun buildNotification(): Notification {
        // This channel id must match the one registered in createNotificationChannel, or the
        // notification has no channel to post to.
        return NotificationCompat.Builder(context, "enable-location")
            .setContentTitle(context.getString(R.string.enable_location_title))
            .setContentText(context.getString(R.string.enable_location_text))
            .setSmallIcon(applicationAssetsProvider.notificationId)
            .setContentIntent(applicationAssetsProvider.createPendingIntent(311) { intent ->
                intent
            })
            .build()
    }

    private fun createNotificationChannel() {
        // Creating a channel that already exists does not reset its importance or the user's
        // settings, so this can safely run on every show.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "enable-location",
                context.getString(R.string.enable_location_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            )
        )
    }
}
