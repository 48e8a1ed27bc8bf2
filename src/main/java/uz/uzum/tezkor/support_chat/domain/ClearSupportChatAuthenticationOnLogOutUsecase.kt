package uz.uzum.tezkor.support_chat.domain

import jb.ApplicationLogInRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance

class ClearSupportChatAuthenticationOnLogOutUsecase(
    private val applicationLogInRepository: ApplicationLogInRepository,
    private val chatAuthenticator: ZendeskSessionManager,
    private val chatInitializationInteractor: SupportChatInitializationInteractor,
) {

    suspend fun executeClearingSupportChatAuthenticationOnLogOut() {
        // The block runs only after both flows have emitted once; filterIsInstance keeps
        // non-connected chat states out.
        combine(
            chatInitializationInteractor.stateFlow
                .filterIsInstance<ChatInitResult.ZendeskConnectedState>(),
            applicationLogInRepository.isLoggedInFlow(),
        ) { stateFlow, isLoggedIn ->
            if (!isLoggedIn) {
                // Only a logged-out value ends the session, using the connected state's SDK
                // instance.
                chatAuthenticator.logout(sdk = stateFlow.zendesk)
            }
        }
    }
}
