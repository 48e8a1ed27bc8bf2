/*
 * Builds a PendingIntent for a request code, passing the Intent through the caller's intentMapper.
 */
package orders.di

import android.app.PendingIntent
import android.content.Intent

interface PendingIntentFactory {
    fun createPendingIntent(
        requestCode: Int,
        intentMapper: (Intent) -> Intent,
    ): PendingIntent

    val requestCode: Int
}
