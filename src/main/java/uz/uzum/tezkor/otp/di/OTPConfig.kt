/*
 * Supplies the fixed query values that the repository adds to OTP requests.
 */
package uz.uzum.tezkor.otp.di

interface OTPConfig {
    fun getClientId(): String

    fun getRealm(): String

    fun getGrantType(): String
}
