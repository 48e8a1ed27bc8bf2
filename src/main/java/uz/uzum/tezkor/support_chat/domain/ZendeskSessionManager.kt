package uz.uzum.tezkor.support_chat.domain

import zendesk.android.Zendesk

/**
 * Both calls suspend, and their return values have no declared type.
 */
public interface ZendeskSessionManager {
    public suspend fun authenticate(
        zendesk: Zendesk
    ): Any?

    public suspend fun logout(
        zendesk: Zendesk
    ): Any?
}
