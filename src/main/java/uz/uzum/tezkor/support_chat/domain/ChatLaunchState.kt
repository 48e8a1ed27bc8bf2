/*
 * Launch states of the support chat: in progress, failed with a throwable, or ready with user and
 * initialized chat.
 */
package uz.uzum.tezkor.support_chat.domain

import zendesk.android.ZendeskUser

public sealed interface ChatLaunchState {
    public data object InProgress : ChatLaunchState
    public data class Error(val throwable: Throwable) : ChatLaunchState
    public data class LaunchConditionsAreMet(
        val zendeskUser: ZendeskUser,
        val initializedChat: ChatInitResult.Success
    ) : ChatLaunchState
}
