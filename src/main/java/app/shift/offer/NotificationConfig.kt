/*
 * Supplies a request code and a content PendingIntent for a notification.
 */
package app.shift.offer

import android.app.PendingIntent

interface NotificationConfig {
    val requestCode: Int
    val contentIntent: PendingIntent
}
