package auth

import kotlinx.coroutines.flow.Flow

/** Whether the courier is logged in (tokens stored), and the log-out that clears the tokens. */
interface AuthRepository {
    fun observeIsLoggedIn(): Flow<Boolean>

    suspend fun logOut(sourceForAnalytics: String)

    fun isLoggedIn(): Boolean
}
