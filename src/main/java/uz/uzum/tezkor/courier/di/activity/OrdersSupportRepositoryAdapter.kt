package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.SupportRepository
import supportchat.SupportChatUnreadMessagesRepository

class OrdersSupportRepositoryAdapter(
    private val supportChatUnreadMessagesRepository: SupportChatUnreadMessagesRepository,
) : SupportRepository {

    /**
     * Only the text of each unread-messages value is passed on, and that value may be null.
     */
    override fun observeUnreadMessageCount(): Flow<String?> =
        supportChatUnreadMessagesRepository.observeUnreadMessages()
            .map { it.text }
}
