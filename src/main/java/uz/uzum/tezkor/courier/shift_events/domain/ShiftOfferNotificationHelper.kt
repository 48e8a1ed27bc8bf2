/*
 * Posts and removes one high-importance notification about a shift offer. showNotification sets up
 * its channel before each post. Both methods use the same fixed id, so a new post replaces the one
 * shown and cancel removes it.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.shift.offer.NotificationConfig
import app.shift.offer.R

class ShiftOfferNotificationHelper(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val assetsProvider: NotificationConfig,

    ) {
    fun showNotification() {
        val channelId = "ShiftOffer"
        // Runs on every show; Android keeps an existing channel and its user settings, so only the
        // first call creates it.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.shift_offer_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getString(R.string.shift_offer_notification_title))
            .setContentText(context.getString(R.string.shift_offer_notification_text))
            .setSmallIcon(assetsProvider.requestCode)
            .setContentIntent(assetsProvider.contentIntent)
            .setAutoCancel(true)
            .build()

        // cancelNotification targets this same id, so the two must stay equal.
        notificationManager.notify(1924, notification)
    }

    fun cancelNotification() {
        notificationManager.cancel(1924)
    }
}
