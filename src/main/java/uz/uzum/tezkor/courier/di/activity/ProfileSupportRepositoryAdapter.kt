package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.balance.screen.BalanceFlowProvider
import supportchat.SupportChatUnreadMessagesRepository

class ProfileSupportRepositoryAdapter(
    private val supportChatUnreadMessagesRepository: SupportChatUnreadMessagesRepository
) : BalanceFlowProvider {

    override fun observeSupportUnreadMessages(): Flow<String> {
        val flow = supportChatUnreadMessagesRepository.observeUnreadMessages()
        // The profile screen receives only the badge text of each unread-messages value (empty
        // when there are none).
        return flow.map { value -> value.text.orEmpty() }
    }
}
