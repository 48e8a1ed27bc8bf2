/*
 * Pairs the access token, which bearerToken sends, with the refresh token.
 */
package uz.uzum.tezkor.courier.auth.domain

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
)
