/*
 * Suspending hook, provided by the host, for refreshing the auth token.
 */
package uz.uzum.tezkor.otp.di

interface TokenRefresher {
    suspend fun refreshToken()
}
