/*
 * Handles OneSignal remote notifications. It completes each event with its notification unchanged,
 * then hands that notification to a NotificationServiceModel from the shared
 * PushMessagesComponent. Keep stops code shrinking from removing or renaming this class.
 */
package uz.uzum.tezkor.push_messages.platform

import android.content.Context
import androidx.annotation.Keep
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import app.push.di.PushMessagesComponent
import app.push.di2.NotificationServiceHolder
import uz.uzum.tezkor.push_messages.domain.NotificationServiceModel

@Keep
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    private val component by lazy {
        NotificationServiceHolder(
            PushMessagesComponent.getInstance()
        )
    }

    private val serviceModel: NotificationServiceModel by lazy {
        component.notificationService
    }

    override fun remoteNotificationReceived(
        context: Context, notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val notification = notificationReceivedEvent.notification
        // Complete runs before the model is called, with the original notification rather than
        // null.
        notificationReceivedEvent.complete(notification)
        // There is no try block here, so a failure reaches the OneSignal caller after complete has
        // already run.
        serviceModel.onNotificationReceived(notification)
    }
}
