/*
 * Host-provided storage for an access token, its refresh token, type and expiry.
 */
package uz.uzum.tezkor.otp.di

interface TokenStorage {
    fun saveTokens(
        refreshToken: String,
        expiresAt: Long,
        accessToken: String,
        tokenType: String,
    )
}
