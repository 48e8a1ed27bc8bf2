package com.onesignal

import org.json.JSONObject

/**
 * What the OneSignal SDK hands an app's notification service extension when a push arrives on a
 * device: the notification read from the push's [payload] as the SDK reads it, in its received
 * event. The SDK's own display, which a completed event goes on to, is not driven here:
 * [completed] keeps the notification the extension completed the event with.
 */
class ReceivedNotificationEvent(payload: JSONObject) : OSNotificationReceivedEvent(null, OSNotification(payload)) {
    var completed: OSNotification? = null
        private set

    override fun complete(notification: OSNotification?) {
        completed = notification
    }
}
