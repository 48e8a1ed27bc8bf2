/*
 * Builds PendingIntents that open the main activity. It makes an explicit intent by class name,
 * lets the caller's mapper change it, then wraps the result in an activity PendingIntent.
 */
package uz.uzum.tezkor.courier

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import orders.di.PendingIntentFactory
import uz.uzum.tezkor.courier.di.application.KeepAppAliveModule

class NotificationIntentFactory(
    private val applicationContext: Context
) : PendingIntentFactory {
    override val requestCode: Int
        get() = NotificationConstants.ChannelIds.requestCode

    override fun createPendingIntent(requestCode: Int, intentMapper: (Intent) -> Intent): PendingIntent {
        val intent = Intent().setClassName(applicationContext, KeepAppAliveModule.MAIN_ACTIVITY).apply {
            // Starting an activity from an application context, not an activity, needs NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val mappedIntent = intentMapper(intent)

        // UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, and IMMUTABLE
        // stops the receiver from changing it.
        return PendingIntent.getActivity(
            applicationContext,
            requestCode,
            mappedIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
