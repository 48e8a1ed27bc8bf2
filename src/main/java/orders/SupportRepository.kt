package orders

import kotlinx.coroutines.flow.Flow

/**
 * The support chat as the orders screen sees it: the unread message count to badge, as text.
 */
interface SupportRepository {
    fun observeUnreadMessageCount(): Flow<String?>
}
