/*
 * Answers OkHttp authentication challenges by building a retry request that carries a bearer
 * Authorization header. If the failed request already sent the stored tokens, it refreshes them
 * first. If the refresh yields nothing, it logs out.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.AuthAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthAuthenticatorImpl(
    private val authRepository: AuthRepositoryImpl,
    private val refreshAuthTokensUsecase: RefreshAuthTokensUsecase
) : AuthAuthenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The header the failed request actually sent, compared below with the stored tokens to
        // tell a stale header from a rejected current one.
        val requestAuthHeader = response.request.header("Authorization")
        // Locks on this instance so concurrent 401s trigger one refresh; later callers wait, then
        // see the new tokens and take the first branch.
        return synchronized(this) {
            runBlocking {
                val authTokens = authRepository.getTokens()
                when {
                    // Tokens were already refreshed by another request; retry with the current ones
                    authTokens != null && requestAuthHeader != bearerToken(authTokens) -> {
                        response.request.newBuilder()
                            .addAuthHeader(authTokens)
                            .build()
                    }

                    // With no stored tokens, returning null makes OkHttp give up on the request.
                    authTokens == null -> null

                    else -> {
                        val newTokens = refreshAuthTokensUsecase.refreshAuthTokens(authTokens)
                            ?: run {
                                // A null refresh result ends the session and abandons the retry.
                                authRepository.logOut("TokenRefresh")
                                return@runBlocking null
                            }

                        // Stored before returning so threads waiting on the lock compare against
                        // the new tokens.
                        authRepository.updateTokens(newTokens)
                        response.request.newBuilder()
                            .addAuthHeader(newTokens)
                            .build()
                    }
                }
            }
        }
    }
}
