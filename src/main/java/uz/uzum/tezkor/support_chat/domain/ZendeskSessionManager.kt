package uz.uzum.tezkor.support_chat.domain

import zendesk.android.Zendesk

/**
 * Both calls suspend; authenticate reports its outcome as an AuthResult.
 */
public interface ZendeskSessionManager {
    public suspend fun authenticate(
        zendesk: Zendesk
    ): AuthResult

    public suspend fun logout(
        zendesk: Zendesk
    )
}
