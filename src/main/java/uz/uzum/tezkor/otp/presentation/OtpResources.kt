/*
 * Supplies the user-facing text for each token error reason; the phone-taking messages get the
 * formatted phone to embed.
 */
package uz.uzum.tezkor.otp.presentation

/**
 * Platform resources interface for OTP screen.
 */
interface OtpResources {
    fun invalidCodeMessage(): String
    fun tooEarlyMessage(): String
    fun tooManyRequestsMessage(): String
    fun phoneNotFoundMessage(phone: String): String
    fun identityNotFoundMessage(phone: String): String
    fun identityBlockedMessage(phone: String): String
    fun unknownErrorMessage(): String
}
