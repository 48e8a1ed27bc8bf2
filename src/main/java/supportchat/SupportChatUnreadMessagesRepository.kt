package supportchat

import kotlinx.coroutines.flow.Flow

/** The number of support chat messages the courier has not read yet. */
interface SupportChatUnreadMessagesRepository {
    fun observeUnreadMessages(): Flow<UnreadMessages>
}

/** text is the badge to show: null when nothing is unread. */
data class UnreadMessages(val count: Int) {
    val text: String? get() = if (count > 0) count.toString() else null
}
