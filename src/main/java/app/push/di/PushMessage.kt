package app.push.di

import com.google.firebase.messaging.RemoteMessage

/**
 * What a push brings in: an FCM message as it came, or an order offer announced through OneSignal.
 */
sealed class PushMessage {
    data class Received(val remoteMessage: RemoteMessage) : PushMessage()

    data object OrderOffer : PushMessage()
}
