package orders.di

import android.app.PendingIntent
import app.mapping.BlockFunction

/**
 * requestCode is both a property and a parameter, and the two values are set independently.
 */
interface PendingIntentFactory {
    fun createPendingIntent(
        requestCode: Int,
        intentMapper: BlockFunction,
    ): PendingIntent

    val requestCode: Int
}
