/*
 * Keeps the messaging SDK's push token in step with login state. Each login value switches to
 * either the repository's token flow or a single empty string, and every resulting value is passed
 * to PushNotifications. The call suspends for as long as the login flow keeps emitting.
 */
package uz.uzum.tezkor.support_chat.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import supportchat.SupportChatApplicationLogInRepository
import supportchat.SupportChatRemoteMessagingRepository
import zendesk.messaging.android.push.PushNotifications

internal class UpdateSupportChatPushMessagingTokenUsecase(
    private val applicationLogInRepository: SupportChatApplicationLogInRepository,
    private val supportChatRemoteMessagingRepository: SupportChatRemoteMessagingRepository
) {
    // Passes the messaging token to the support chat while logged in, an empty token otherwise.
    suspend fun executeUpdatingSupportChatPushMessagingToken() {
        applicationLogInRepository.isLoggedIn()
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    supportChatRemoteMessagingRepository.getPushToken()
                } else {
                    flowOf("")
                }
            }
            .collectLatest {
                // collectLatest cancels an update still in progress when a newer token arrives, so
                // the last value emitted wins.
                PushNotifications.updatePushNotificationToken(it)
            }
    }
}
