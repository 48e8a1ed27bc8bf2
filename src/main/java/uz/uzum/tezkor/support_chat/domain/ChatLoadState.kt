/*
 * Support chat loading: in progress, an error with its cause, or success holding initialized chat
 * and Zendesk user.
 */
package uz.uzum.tezkor.support_chat.domain

import zendesk.android.ZendeskUser

public sealed interface ChatLoadState {
    public data object InProgress : ChatLoadState
    public data class Error(val cause: Throwable) : ChatLoadState
    public data class Success(
        val initializedChat: ChatInitResult.Success,
        val zendeskUser: ZendeskUser
    ) : ChatLoadState
}
