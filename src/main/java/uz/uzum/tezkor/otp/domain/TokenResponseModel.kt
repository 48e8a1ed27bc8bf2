/*
 * Verification outcome: either the token fields of a successful response or an Error holding one
 * Reason, so callers can branch exhaustively with when.
 */
package uz.uzum.tezkor.otp.domain

sealed interface TokenResponseModel {
    data class Token(
        val accessToken: String,
        val refreshToken: String,
        val expiresIn: Long,
        val tokenType: String,
    ) : TokenResponseModel

    data class Error(val reason: Reason) : TokenResponseModel {
        enum class Reason {
            TOO_EARLY_TO_REQUEST_NEW_CODE,
            TOO_MANY_REQUESTS,
            INVALID_CODE,
            PHONE_NOT_FOUND,
            IDENTITY_NOT_FOUND,
            IDENTITY_BLOCKED,
            UNKNOWN_ERROR,
        }
    }
}
