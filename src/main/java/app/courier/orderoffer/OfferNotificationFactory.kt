/*
 * Creates pending intents for offer notifications and supplies the id those notifications use.
 */
package app.courier.orderoffer

import android.app.PendingIntent
import android.content.Intent

interface OfferNotificationFactory {
    fun createPendingIntent(
        requestCode: Int,
        intentMapper: (Intent) -> Intent?,
    ): PendingIntent

    val notificationId: Int
}
