/*
 * Runs a Zendesk login for an initialized chat on the given scope and publishes each step as a
 * ChatLoadState. The last replayed state decides whether a new request starts a login. An error,
 * or no state yet, lets it start one.
 */
package uz.uzum.tezkor.support_chat.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.support_chat.domain.AuthResult
import uz.uzum.tezkor.support_chat.domain.ChatInitResult
import uz.uzum.tezkor.support_chat.domain.ChatLoadState
import uz.uzum.tezkor.support_chat.domain.ZendeskSessionManager

internal class SupportChatScreenAuthenticationInteractor(
    private val authenticator: ZendeskSessionManager,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * The replay cache holds the last emitted state, which requestChatLogIn reads as its guard.
     */
    private val chatLoadStateFlow = ReplayValueFlow<ChatLoadState>()
    val loadState: Flow<ChatLoadState> = chatLoadStateFlow

    fun requestChatLogIn(initializedChat: ChatInitResult.Success) {
        // A login that is running or has succeeded is not requested again
        when (chatLoadStateFlow.replayCache.lastOrNull()) {
            is ChatLoadState.InProgress, is ChatLoadState.Success -> return
            is ChatLoadState.Error, null -> Unit
        }
        coroutineScope.launch {
            chatLoadStateFlow.emit(ChatLoadState.InProgress)
            // A Failure becomes Error, so a later requestChatLogIn call runs the login again.
            val nextState = when (val authResult = authenticator.authenticate(initializedChat.zendesk)) {
                is AuthResult.Success -> ChatLoadState.Success(
                    initializedChat = initializedChat,
                    zendeskUser = authResult.zendeskUser
                )
                is AuthResult.Failure -> ChatLoadState.Error(authResult.cause)
            }
            chatLoadStateFlow.emit(nextState)
        }
    }
}
