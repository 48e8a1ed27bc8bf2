package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.balance.screen.BalanceFlowProvider
import supportchat.SupportChatUnreadMessagesRepository

class ProfileSupportRepositoryAdapter(
    private val supportChatUnreadMessagesRepository: SupportChatUnreadMessagesRepository
) : BalanceFlowProvider {

    override val balanceFlow: Flow<String?>
        get() {
            val flow = supportChatUnreadMessagesRepository.observeUnreadMessages()
            // Balance screens receive only the text of each emitted unread-messages value.
            return flow.map { value -> value.text }
        }
}
