/*
 * Starts and stops the keep-alive foreground service from outside it. The service counts as
 * running when this app is showing a notification with KEEP_ALIVE_NOTIFICATION_ID. Starting is
 * skipped while that notification is shown. Stopping both stops the service and cancels that
 * notification.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

fun isServiceRunning(context: Context): Boolean {
    val notificationManager: NotificationManager =
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!
    val activeNotifications = notificationManager.activeNotifications
    for (notification in activeNotifications) {
        if (notification.id == KEEP_ALIVE_NOTIFICATION_ID) {
            return true
        }
    }
    return false
}

fun startService(application: Application) {
    if (!isServiceRunning(application)) {
        val intent = Intent()
        val component = ComponentName(application, KeepAppAliveService::class.java)
        intent.setComponent(component)
        // startForegroundService requires the service to call startForeground soon after it
        // starts, which it does in onStartCommand.
        ContextCompat.startForegroundService(application, intent)
    }
}

fun stopService(context: Context) {
    val intent = Intent()
    val component = ComponentName(context, KeepAppAliveService::class.java)
    intent.setComponent(component)
    context.stopService(intent)
    KeepAppAliveNotifier.cancelNotification(context)
}
