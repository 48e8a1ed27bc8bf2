/*
 * Supplies a PendingIntent together with an integer request code for it.
 */
package orderevents.plugin

import android.app.PendingIntent

interface NotificationAction {
    val requestCode: Int
    fun getPendingIntent(): PendingIntent
}
