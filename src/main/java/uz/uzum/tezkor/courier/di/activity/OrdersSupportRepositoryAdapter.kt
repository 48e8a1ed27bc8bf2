/*
 * Exposes the support chat's unread-message data to the orders code under two interfaces. Both
 * emit the text field of each value from observeUnreadMessages.
 */
package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.SupportRepository
import orders.di.FlowSourceTwo
import supportchat.SupportChatUnreadMessagesRepository

class OrdersSupportRepositoryAdapter(
    private val supportChatUnreadMessagesRepository: SupportChatUnreadMessagesRepository,
) : SupportRepository, FlowSourceTwo {

    /**
     * Each emission carries only the text field. Any other data on the repository's value is
     * dropped.
     */
    override fun observeUnreadMessageCount(): Flow<String?> =
        supportChatUnreadMessagesRepository.observeUnreadMessages()
            .map { it.text }

    /** The orders screens read the same unread count as their support state. */
    override fun observeState(): Flow<String?> = observeUnreadMessageCount()
}
