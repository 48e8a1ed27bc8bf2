/*
 * Keeps the access and refresh token pair in AuthTokenStorage and turns every change into a
 * login-state signal. Writes go through updateTokens or logOut, which update storage and then emit
 * on authChanges. observeIsLoggedIn maps each signal to a fresh storage read, while isLoggedIn and
 * getTokens read storage directly.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.AuthRepository
import com.datadog.android.rum.RumActionType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import rum.RumEventTracker

open class AuthRepositoryImpl constructor(private val authStorage: AuthTokenStorage) :
    AuthRepository {

    /**
     * Carries no data, only a change signal; a replay of 1 lets a new collector get the last
     * signal at once and read the current state.
     */
    private val authChanges = MutableSharedFlow<Unit>(replay = 1)

    init {
        // Emit once so collectors get the current login state right away
        GlobalScope.launch {
            authChanges.emit(Unit)
        }
    }

    override fun observeIsLoggedIn(): Flow<Boolean> =
        authChanges.map { hasTokens(readTokens()) }

    override suspend fun logOut(sourceForAnalytics: String) {
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "auth_repo_user_log_out",
            mapOf("from" to sourceForAnalytics)
        )
        updateTokens(null)
    }

    override fun isLoggedIn(): Boolean =
        hasTokens(readTokens())

    fun getTokens(): AuthTokens? =
        readTokens()

    open suspend fun updateTokens(tokens: AuthTokens?) {
        storeTokens(tokens)
    }

    private suspend fun storeTokens(tokens: AuthTokens?) {
        if (tokens == null) {
            authStorage.clearTokens()
        } else {
            authStorage.saveTokens(tokens.accessToken, tokens.refreshToken)
        }
        // Emitted after the storage write, so collectors that re-read storage see the new tokens.
        authChanges.emit(Unit)
    }

    private fun readTokens(): AuthTokens? {
        val accessToken = authStorage.getAccessToken()
        val refreshToken = authStorage.getRefreshToken()
        // Both tokens must be present; a lone access or refresh token counts as logged out.
        return if (accessToken != null && refreshToken != null) {
            AuthTokens(
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        } else {
            null
        }
    }

    private fun hasTokens(tokens: AuthTokens?): Boolean =
        tokens != null
}
