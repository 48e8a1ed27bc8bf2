package supportchat

import kotlinx.coroutines.flow.Flow

/** The courier's log-in state, as the support chat follows it. */
interface SupportChatApplicationLogInRepository {
    fun isLoggedIn(): Flow<Boolean>
}
