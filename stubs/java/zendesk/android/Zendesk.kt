// Stand-in for the Zendesk messaging SDK's entry point (the SDK is not served by any registry):
// only the members that uz.uzum.tezkor.support_chat calls, written from those callers. It keeps
// the session and the conversation in memory; there is no Zendesk server behind it.
package zendesk.android

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import zendesk.android.events.ChatEvent
import zendesk.messaging.android.DefaultMessagingFactory
import zendesk.messaging.android.Messaging

class Zendesk private constructor(
    val channelKey: String,
    val messaging: Messaging,
) {
    internal val events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 16)

    var currentUser: ZendeskUser? = null
        private set

    /** Signs the user in with the JWT that the backend issued; a blank token is refused. */
    fun loginUser(jwt: String, successCallback: (ZendeskUser) -> Unit, failureCallback: (Throwable) -> Unit) {
        if (jwt.isBlank()) {
            val error = IllegalArgumentException("JWT is blank")
            events.tryEmit(ChatEvent.AuthenticationFailed(error))
            failureCallback(error)
            return
        }
        val user = ZendeskUser(id = jwt.hashCode().toUInt().toString(16), jwt = jwt)
        currentUser = user
        successCallback(user)
    }

    /** Ends the session: the user and the conversation held in memory are dropped. */
    fun logoutUser() {
        currentUser = null
        messaging.clearConversation()
        events.tryEmit(ChatEvent.UserLoggedOut)
    }

    companion object {
        /** The instance that the last successful initialize made; push handling reaches it here. */
        @Volatile
        var instance: Zendesk? = null
            private set

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: (Zendesk) -> Unit,
            failureCallback: (Throwable) -> Unit,
            messagingFactory: DefaultMessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback(IllegalArgumentException("Channel key is blank"))
                return
            }
            val zendesk = instance?.takeIf { it.channelKey == channelKey }
                ?: Zendesk(channelKey, messagingFactory.create(context.applicationContext))
            instance = zendesk
            successCallback(zendesk)
        }
    }
}

/** The signed-in messaging user. */
data class ZendeskUser(val id: String, val jwt: String)

object ZendeskExtensions {
    /** The SDK's events (authentication failures, log-outs) as a flow. */
    fun eventFlow(zendesk: Zendesk): SharedFlow<ChatEvent> = zendesk.events
}
