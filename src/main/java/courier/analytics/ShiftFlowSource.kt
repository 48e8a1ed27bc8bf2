package courier.analytics

import kotlinx.coroutines.flow.Flow

interface ShiftFlowSource {
    /**
     * The support chat's unread-messages badge text; null while nothing is unread.
     */
    fun observeUnreadSupportMessagesCount(): Flow<String?>
}
