/*
 * Turns the Zendesk SDK's event stream into a flow that emits Unit for each authentication failure
 * event.
 */
package uz.uzum.tezkor.support_chat.domain

import zendesk.android.events.ChatEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import uz.uzum.tezkor.common.flow.mapToUnit
import zendesk.android.Zendesk
import zendesk.android.ZendeskExtensions

internal class SupportChatAuthenticationFailedEventRepositoryImpl :
    ZendeskUserObserver {

    override fun observeSupportChatAuthenticationFailedEvents(zendesk: Zendesk): Flow<Unit> {
        // Every other event type is dropped, and the failure's details are discarded, so
        // collectors learn only that a failure happened.
        return ZendeskExtensions.eventFlow(zendesk)
            .filterIsInstance<ChatEvent.AuthenticationFailed>()
            .mapToUnit()
    }
}
