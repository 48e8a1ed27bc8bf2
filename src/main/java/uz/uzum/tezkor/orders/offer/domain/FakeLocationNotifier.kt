/*
 * Posts and removes one high-importance warning notification about a fake location, with texts
 * from string resources and the small icon from OfferNotificationFactory. show registers the
 * channel and builds a fresh notification on each call, and a repeated show replaces the posted
 * one because both calls share one id.
 */
package uz.uzum.tezkor.orders.offer.domain

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.courier.orderoffer.OfferNotificationFactory
import resources.R

class FakeLocationNotifier(
    private val context: Context,
    private val applicationAssetsProvider: OfferNotificationFactory,
) {
    /**
     * Created on first use, so constructing the notifier touches no system service.
     */
    private val notificationManager by lazy {
        NotificationManagerCompat.from(context)
    }

    private fun buildNotification(): Notification {
        val categoryId = "FakeLocation"

        val channel = NotificationChannel(
            categoryId,
            context.getString(R.string.fake_location_notification_channel),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        return NotificationCompat.Builder(context, categoryId).run {
            setSmallIcon(applicationAssetsProvider.notificationId)
            setContentTitle(context.getString(R.string.fake_location_notification_title))
            setContentText(context.getString(R.string.fake_location_notification_text))
            build()
        }
    }

    fun cancel() {
        // Must match the id passed to notify in show, or the posted warning would stay visible.
        notificationManager.cancel(2319)
    }

    fun show() {
        notificationManager.notify(
            2319,
            buildNotification()
        )
    }
}
