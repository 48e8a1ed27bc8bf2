/*
 * Builds the ongoing keep-alive notification and cancels it. The service builds it once with a
 * null count for startForeground, then again for each emitted order count. Each result is posted
 * under the same id, so it replaces the previous one. The channel is registered on every build, so
 * no separate setup step is needed.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * startForeground, notify, cancel and isServiceRunning all use this id, so they all address the
 * same notification.
 */
internal const val KEEP_ALIVE_NOTIFICATION_ID = 1953
private const val ALWAYS_WORK_CHANNEL_ID = "always-work"

class KeepAppAliveNotifier(
    private val context: Context,
    private val assetsProvider: NotificationAssets,
) {
    private val notificationManager: NotificationManager by lazy {
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    }


    fun buildNotification(activeOrderCount: Int?): Notification {
        val notificationChannel = NotificationChannel(
            ALWAYS_WORK_CHANNEL_ID,
            assetsProvider.channelName,
            NotificationManager.IMPORTANCE_LOW
        )

        // Creating a channel whose id already exists does not change that channel's importance, so
        // repeating this on every build has no further effect on importance.
        notificationManager.createNotificationChannel(notificationChannel)

        return NotificationCompat.Builder(context, ALWAYS_WORK_CHANNEL_ID)
            .setOngoing(true)
            .setContentTitle(assetsProvider.contentText)
            .setContentText(
                when {
                    activeOrderCount == null -> null
                    activeOrderCount == 0 -> context.getString(R.string.keep_app_alive_no_active_orders)
                    else -> context.resources.getQuantityString(
                        R.plurals.keep_app_alive_active_orders,
                        activeOrderCount
                    ).format(activeOrderCount)
                }
            )
            .setSmallIcon(assetsProvider.smallIconRes)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(assetsProvider.contentIntent)
            .build()
    }

    companion object {
        fun cancelNotification(context: Context) {
            ContextCompat.getSystemService(context, NotificationManager::class.java)!!
                .cancel(KEEP_ALIVE_NOTIFICATION_ID)
        }
    }
}
