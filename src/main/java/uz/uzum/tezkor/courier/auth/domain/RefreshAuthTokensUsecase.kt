/*
 * Exchanges a refresh token for a new token pair through AuthService, retrying transient failures
 * and returning null when the refresh finally fails. The call runs inside a one-value flow so that
 * retryWhen and catch can wrap it, and first() returns that single value.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.ActivityDependenciesHolder
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import auth.AuthService

class RefreshAuthTokensUsecase(
    private val sessionApi: AuthService,
    private val authConfig: ActivityDependenciesHolder
) {

    suspend fun refreshAuthTokens(
        authTokens: AuthTokens,
    ): AuthTokens? =
        flow {
            emit(
                sessionApi.refresh(
                    clientId = authConfig.getClientId(),
                    refresh = authTokens.refreshToken
                )
            )
        }.map {
            AuthTokens(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken
            )
        }.retryWhen { cause, attempt ->
            // Network errors and retryable HTTP codes are retried up to 3 times with a growing delay
            if ((cause is IOException || (cause is HttpException && cause.code() in getServerErrorRange())) &&
                attempt < 3L
            ) {
                // attempt counts from 0, so the waits before the three retries are 1000, 2000 and
                // 5000 ms.
                delay(1000 + attempt * attempt * 1000)
                true
            } else {
                false
            }
        }.catch<AuthTokens?> { cause ->
            cause.printStackTrace()
            // Any failure left after the retries, including non-retryable HTTP errors, becomes
            // null instead of an exception.
            emit(null)
        }.first()
}
