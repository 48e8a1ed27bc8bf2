package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import supportchat.SupportChatRepository
import supportchat.UnreadMessages

/**
 * Counts the unread messages of the initialized chat's conversation; none while the chat is not
 * initialized.
 */
internal class SupportChatUnreadMessagesRepositoryImpl(
    private val initializationInteractor: SupportChatInitializationInteractor,
) : SupportChatRepository {

    override fun observeUnreadMessages(): Flow<UnreadMessages> =
        initializationInteractor.stateFlow
            .flatMapLatest { state ->
                if (state is ChatInitResult.Success) {
                    state.zendesk.messaging.messages.map { state.zendesk.messaging.getUnreadMessageCount() }
                } else {
                    flowOf(0)
                }
            }
            .distinctUntilChanged()
            .map { UnreadMessages(it) }
}
