package uz.uzum.tezkor.support_chat.domain

import zendesk.android.Zendesk
import zendesk.android.ZendeskUser

/** The support chat SDK's initialization: loading, done with its instance, or failed. */
public sealed interface ChatInitResult {
    public data object Loading : ChatInitResult
    public data class Success(val zendesk: Zendesk) : ChatInitResult
    public data class Error(val cause: Throwable) : ChatInitResult
}

/** What a SupportChatInitializer reports. */
public sealed interface InitializerResult {
    public data class Success(val value: Zendesk) : InitializerResult
    public data class Failure(val error: Throwable) : InitializerResult
}

/** The outcome of signing the courier in to the support chat. */
public sealed interface AuthResult {
    public data class Success(val zendeskUser: ZendeskUser) : AuthResult
    public data class Failure(val cause: Throwable) : AuthResult
}

/** A chat that the loading screen opened. */
public data class InitializedChatEvent(val chat: ChatInitResult.Success)
