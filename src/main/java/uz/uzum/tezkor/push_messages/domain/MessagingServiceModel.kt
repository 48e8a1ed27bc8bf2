/*
 * Forwards messaging callbacks into the repository. Each received message and each new token is
 * emitted from its own GlobalScope coroutine, so the callback returns before the emit finishes.
 */
package uz.uzum.tezkor.push_messages.domain

import app.push.di.PushMessage
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessagingServiceModel(
    private val repository: PushMessagesRepositoryImpl,
) {
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        GlobalScope.launch {
            repository.emitEvent(
                PushMessage.Received(
                    remoteMessage
                )
            )
        }
    }

    fun onNewToken(newToken: String) {
        GlobalScope.launch {
            repository.emitToken(newToken)
        }
    }
}
