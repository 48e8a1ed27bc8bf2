package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.Flow
import zendesk.android.Zendesk

/**
 * A lambda can implement this; the emitted element type is unspecified.
 */
public fun interface ZendeskUserObserver {
    public fun observeUser(zendesk: Zendesk): Flow<*>
}
