package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import supportchat.SupportChatUnreadMessagesRepository
import courier.analytics.ShiftFlowSource

/**
 * Re-emits on every unread-messages update as its unreadCount() value, so subscribers receive a
 * String.
 */
class SupportScreenSupportChatRepositoryAdapter(
    private val unreadMessagesRepository: SupportChatUnreadMessagesRepository,
) : ShiftFlowSource {

    override fun observeUnreadSupportMessagesCount(): Flow<String> =
        unreadMessagesRepository
            .unreadMessages()
            .map { it.unreadCount() }

}
