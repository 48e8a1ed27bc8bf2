/*
 * Wraps a context so that a request for the notification service returns a
 * SupportNotificationManager built from the real system manager and this wrapper, while every
 * other service name goes straight to the base context.
 */
package uz.uzum.tezkor.support_chat.presentation

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import notification.SupportNotificationManager

// Hands out a wrapped notification manager instead of the system one.
internal class NotificationContextWrapper(context: Context) : ContextWrapper(context) {
    override fun getSystemService(serviceName: String): Any? {
        return if (serviceName == Context.NOTIFICATION_SERVICE) {
            SupportNotificationManager(super.getSystemService(serviceName) as NotificationManager, this@NotificationContextWrapper)
        } else {
            super.getSystemService(serviceName)
        }
    }
}
