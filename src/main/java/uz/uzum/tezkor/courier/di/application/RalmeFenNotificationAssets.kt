/*
 * Supplies the notification settings that the shift offer plugin reads: a tap action that opens
 * the main activity, and a request code.
 */
package uz.uzum.tezkor.courier.di.application

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.shift.offer.NotificationConfig
import uz.uzum.tezkor.courier.NotificationConstants

class RalmeFenNotificationAssets(
    private val applicationContext: Context
) : NotificationConfig {
    /**
     * A new PendingIntent is built on every read. With request code 5719 and FLAG_UPDATE_CURRENT,
     * a matching existing PendingIntent takes on this intent's contents instead of a second one
     * being created.
     */
    override val contentIntent: PendingIntent
        get() {
            val context = applicationContext
            return PendingIntent.getActivity(
                context,
                5719,
                Intent().setClassName(context, KeepAppAliveModule.MAIN_ACTIVITY).apply {
                    // NEW_TASK is added because the activity is launched from the application
                    // context, which is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    override val requestCode: Int
        get() = NotificationConstants.ChannelIds.CHANNEL_ID
}
