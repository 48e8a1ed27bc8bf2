package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.Flow
import zendesk.android.Zendesk

/**
 * A lambda can implement this; each Unit marks one failed authentication.
 */
public fun interface ZendeskUserObserver {
    public fun observeSupportChatAuthenticationFailedEvents(zendesk: Zendesk): Flow<Unit>
}
