/*
 * Logs the chat authenticator out whenever the app reports no logged-in user, using the zendesk
 * instance from the latest successful chat initialization.
 */
package uz.uzum.tezkor.support_chat.domain

import supportchat.SupportChatApplicationLogInRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

class ClearSupportChatAuthenticationOnLogOutUsecase(
    private val applicationLogInRepository: SupportChatApplicationLogInRepository,
    private val chatAuthenticator: ZendeskSessionManager,
    private val chatInitializationInteractor: SupportChatInitializationInteractor,
) {

    suspend fun executeClearingSupportChatAuthenticationOnLogOut() {
        // Nothing runs until both flows have emitted once; after that, each new value from either
        // flow reruns the check, and collect suspends the caller until both flows complete.
        combine(
            chatInitializationInteractor.stateFlow
                .filterIsInstance<ChatInitResult.Success>(),
            applicationLogInRepository.isLoggedIn(),
        ) { stateFlow, isLoggedIn ->
            if (!isLoggedIn) {
                chatAuthenticator.logout(zendesk = stateFlow.zendesk)
            }
        }.collect()
    }
}
