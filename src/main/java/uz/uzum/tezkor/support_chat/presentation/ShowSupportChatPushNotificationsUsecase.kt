/*
 * Displays Zendesk messaging push notifications from incoming remote messages.
 * executeShowingSupportChatPushNotifications collects the repository's stream and asks
 * PushNotifications whether each data payload should be displayed. Only those payloads are shown,
 * passing a lazily built NotificationContextWrapper.
 */
package uz.uzum.tezkor.support_chat.presentation

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.collectLatest
import supportchat.SupportChatRemoteMessagingRepository
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

class ShowSupportChatPushNotificationsUsecase(
    private val context: Context,
    private val supportChatRemoteMessagingRepository: SupportChatRemoteMessagingRepository,
) {
    /**
     * Built on first display, not at construction.
     */
    private val pushNotifications by lazy { createPushNotifications() }

    private fun createPushNotifications(): NotificationContextWrapper {
        return NotificationContextWrapper(context = context)
    }

    /**
     * Suspends for as long as the repository's flow keeps emitting; collectLatest cancels handling
     * of a message when a newer one arrives.
     */
    suspend fun executeShowingSupportChatPushNotifications() {
        supportChatRemoteMessagingRepository.observeRemoteMessages()
            .collectLatest { remoteMessage: RemoteMessage ->
                when (PushNotifications.shouldBeDisplayed(remoteMessage.data)) {
                    PushResponsibility.MESSAGING_SHOULD_DISPLAY -> PushNotifications.displayNotification(
                        pushNotifications,
                        remoteMessage.data
                    )

                    // Other responsibilities are ignored.
                    PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY,
                    PushResponsibility.NOT_FROM_MESSAGING -> {
                    }
                }
            }
    }
}
