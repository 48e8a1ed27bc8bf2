/*
 * Shows and cancels a single high-importance notification offering to prolong the courier's shift.
 * Both methods use the same fixed notification id, so a new prolong notification replaces one
 * still on screen, and cancelNotification removes it. The channel is registered on every show
 * call. Registering an existing channel id again does not create a duplicate.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat

import app.shift.offer.NotificationConfig
import app.shift.offer.ShiftEventResources

class ShiftOfferNotifier(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val assetsProvider: NotificationConfig,
) {

    /**
     * Removes the prolong notification if it is showing; otherwise nothing happens.
     */
    fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * The text is built from prolongDurationMinutes by ShiftOfferDurationFormatter, using the
     * prolong text resource.
     */
    fun showProlongNotification(prolongDurationMinutes: Int) {
        val channelId = "ShiftOffer"
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(ShiftEventResources.StringResources.shiftOfferChannelName),
                NotificationManager.IMPORTANCE_HIGH,
            )
        )
        // setAutoCancel(true) dismisses the notification when the user taps it, and the tap fires
        // the configured content intent.
        val notification = NotificationCompat
            .Builder(context, channelId)
            .setContentTitle(context.getString(ShiftEventResources.StringResources.prolongShiftOfferTitle))
            .setContentText(
                ShiftOfferDurationFormatter.formatDuration(
                    context,
                    prolongDurationMinutes,
                    ShiftEventResources.StringResources.prolongShiftOfferText
                )
            )
            .setContentIntent(assetsProvider.contentIntent)
            .setSmallIcon(assetsProvider.requestCode)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * Shared by notify and cancel; both must use the same value for cancel to reach the shown
         * notification.
         */
        private const val NOTIFICATION_ID = 1925
    }
}
