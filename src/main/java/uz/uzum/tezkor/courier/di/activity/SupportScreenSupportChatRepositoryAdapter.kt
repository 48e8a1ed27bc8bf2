package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import supportchat.SupportChatUnreadMessagesRepository
import courier.analytics.ShiftFlowSource

/**
 * Re-emits on every unread-messages update as its badge text, so subscribers receive a String,
 * or null while nothing is unread.
 */
class SupportScreenSupportChatRepositoryAdapter(
    private val unreadMessagesRepository: SupportChatUnreadMessagesRepository,
) : ShiftFlowSource {

    override fun observeUnreadSupportMessagesCount(): Flow<String?> =
        unreadMessagesRepository
            .observeUnreadMessages()
            .map { it.text }

}
