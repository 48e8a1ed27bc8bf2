/*
 * Forwards notifications to the system manager after pointing each one's tap action at the support
 * chat deep link. Both notify overloads overwrite contentIntent before delegating, so any intent
 * the caller set is lost. The channel and enabled-state calls pass straight through. The only
 * shared state is the context and the wrapped manager.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Wraps a NotificationManager; only these four methods forward to it. NotificationManager has no
 * constructor that code outside android.app can call, so this wraps it instead of extending it.
 */
internal class SupportNotificationManager(
    originalNotificationManager: NotificationManager, private val context: Context
) {

    private val delegate = originalNotificationManager
    fun notify(id: Int, notification: Notification) {
        // This changes the caller's Notification object in place, so the caller sees the new
        // contentIntent afterwards.
        replaceNotificationContentPendingIntent(notification)
        return delegate.notify(id, notification)
    }

    fun notify(tag: String?, id: Int, notification: Notification) {
        replaceNotificationContentPendingIntent(notification)
        return delegate.notify(tag, id, notification)
    }

    fun areNotificationsEnabled(): Boolean {
        return delegate.areNotificationsEnabled()
    }

    fun createNotificationChannel(channel: NotificationChannel) {
        return delegate.createNotificationChannel(channel)
    }

    private fun replaceNotificationContentPendingIntent(notification: Notification) {
        // The request code and intent are the same on every call, so the system returns one
        // matching PendingIntent each time, and FLAG_IMMUTABLE stops receivers from filling in the
        // intent.
        notification.contentIntent = PendingIntent.getActivity(
            context,
            SUPPORT_REQUEST_CODE,
            Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_DEEP_LINK)),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private companion object {
        private const val SUPPORT_DEEP_LINK = "tezkorcourier://support/chat"
        private const val SUPPORT_REQUEST_CODE = 9129
    }
}
