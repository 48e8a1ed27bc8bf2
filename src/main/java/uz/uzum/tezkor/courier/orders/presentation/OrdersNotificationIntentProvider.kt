package uz.uzum.tezkor.courier.orders.presentation

import android.app.PendingIntent
import orders.di.PendingIntentFactory
import orderevents.plugin.NotificationAction

internal class OrdersNotificationIntentProvider(
    private val assetsProvider: PendingIntentFactory
) : NotificationAction {
    /**
     * Builds the PendingIntent through the injected factory and passes the intent through the
     * mapper unchanged.
     */
    override fun getPendingIntent(): PendingIntent = assetsProvider.createPendingIntent(
        requestCode = 568,
        intentMapper = { intent -> intent }
    )

    /**
     * Read from the factory on every access rather than stored in this class.
     */
    override val requestCode: Int get() = assetsProvider.requestCode
}
