/*
 * Starts the support chat's background work from one suspend call: chat initialization, clearing
 * chat authentication on log-out, showing push notifications, updating the push messaging token
 * and keeping the user authenticated in chat. SupportChatRouter's execute hands each of these to
 * one of the five injected usecases, which share no state within this class.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import supportchat.SupportChatRouter
import uz.uzum.tezkor.support_chat.presentation.ShowSupportChatPushNotificationsUsecase
import uz.uzum.tezkor.support_chat.presentation.UpdateSupportChatPushMessagingTokenUsecase

internal class SupportChatApplicationScopedTasksImpl(
    private val initializationInteractor: SupportChatInitializationInteractor,
    private val clearAuthenticationOnLogOutUsecase: ClearSupportChatAuthenticationOnLogOutUsecase,
    private val showPushNotificationsUsecase: ShowSupportChatPushNotificationsUsecase,
    private val updatePushMessagingTokenUsecase: UpdateSupportChatPushMessagingTokenUsecase,
    private val keepUserAuthenticatedUsecase: KeepUserAuthenticatedInChatUsecase
) : SupportChatRouter {
    // Each support chat task runs in its own child coroutine; returns once all of them finish.
    override suspend fun execute() {
        // Since coroutineScope waits for its children, cancelling the caller cancels all five
        // tasks, and a failure in any one cancels the rest and is rethrown from execute.
        coroutineScope {
            launch { initializationInteractor.requestChatInitialization() }
            launch { clearAuthenticationOnLogOutUsecase.executeClearingSupportChatAuthenticationOnLogOut() }
            launch { showPushNotificationsUsecase.executeShowingSupportChatPushNotifications() }
            launch { updatePushMessagingTokenUsecase.executeUpdatingSupportChatPushMessagingToken() }
            launch { keepUserAuthenticatedUsecase.keepUserAuthenticatedInChat() }
        }
    }
}
