// Stand-in for the Zendesk messaging SDK's push handling (the SDK is not served): only the members
// that the app's support chat code calls. A push is the chat's own when its data names the
// messaging source; its text joins the in-memory conversation and is shown as a notification.
package zendesk.messaging.android.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import zendesk.android.Zendesk

enum class PushResponsibility {
    MESSAGING_SHOULD_DISPLAY,
    MESSAGING_SHOULD_NOT_DISPLAY,
    NOT_FROM_MESSAGING,
}

object PushNotifications {
    const val KEY_SOURCE = "source"
    const val SOURCE_MESSAGING = "messaging"
    const val KEY_MESSAGE = "message"
    const val CHANNEL_ID = "messaging_channel"

    /** The token that pushes reach this device with; empty while no one is logged in. */
    @Volatile
    var pushNotificationToken: String = ""
        private set

    fun shouldBeDisplayed(data: Map<String, String>): PushResponsibility = when {
        data[KEY_SOURCE] != SOURCE_MESSAGING -> PushResponsibility.NOT_FROM_MESSAGING
        data[KEY_MESSAGE].isNullOrBlank() || Zendesk.instance?.currentUser == null ->
            PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY
        else -> PushResponsibility.MESSAGING_SHOULD_DISPLAY
    }

    fun displayNotification(context: Context, data: Map<String, String>) {
        val text = data[KEY_MESSAGE] ?: return
        Zendesk.instance?.messaging?.receiveMessage(text)
        // The context may hand out its own notification service (a wrapper with the same
        // methods rather than a NotificationManager), so its methods are looked up by name.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) ?: return
        manager.javaClass.getMethod("createNotificationChannel", NotificationChannel::class.java).invoke(
            manager,
            NotificationChannel(CHANNEL_ID, "Support chat", NotificationManager.IMPORTANCE_HIGH),
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_chat)
            .setContentTitle("Support")
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.javaClass.getMethod("notify", Int::class.javaPrimitiveType, Notification::class.java)
            .invoke(manager, CHANNEL_ID.hashCode(), notification)
    }

    fun updatePushNotificationToken(token: String) {
        pushNotificationToken = token
    }
}
