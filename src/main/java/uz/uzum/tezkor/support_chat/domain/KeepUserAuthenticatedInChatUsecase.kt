/*
 * Runs Zendesk authentication with retries for each initialized chat's zendesk parameter every
 * time the observer flow emits, but only while the user is logged in. Every stage is latest-wins,
 * so a newer chat, login change or event cancels the work started for the one before.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import supportchat.SupportChatApplicationLogInRepository

class KeepUserAuthenticatedInChatUsecase(
    private val tryAuthenticateZendeskWithRetriesUsecase: TryAuthenticateZendeskWithRetriesUsecase,
    private val supportChatOpenEventsRepository: InitializedChatFlow,
    private val applicationLogInRepository: SupportChatApplicationLogInRepository,
    private val supportChatAuthenticationFailedEventRepository: ZendeskUserObserver,
) {
    suspend fun keepUserAuthenticatedInChat() = supportChatOpenEventsRepository.initializedChatsFlow
        .flatMapLatest { data ->
            // Pass the chat on only while the user is logged in
            applicationLogInRepository.isLoggedIn().map {
                if (it) data else null
            }
        }
        .flatMapLatest {
            // A null means logged out; switching to emptyFlow drops the previous chat's
            // observation and starts no attempts.
            if (it == null) {
                emptyFlow()
            } else {
                val zendeskUserParam = it.chat.zendesk
                supportChatAuthenticationFailedEventRepository
                    .observeSupportChatAuthenticationFailedEvents(zendeskUserParam)
                    .map { zendeskUserParam }
            }
        }
        .collectLatest {
            // Suspends until the attempt finishes, unless a new emission cancels it first.
            tryAuthenticateZendeskWithRetriesUsecase.tryAuthenticateZendeskWithRetries(it)
        }
}
