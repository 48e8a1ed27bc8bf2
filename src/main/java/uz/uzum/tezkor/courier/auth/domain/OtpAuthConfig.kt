/*
 * Supplies the OTP flow's configuration: client ID and realm are read from authConfig on every
 * call, while the grant type is the fixed "otp_code".
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.ActivityDependenciesHolder
import uz.uzum.tezkor.otp.di.OTPConfig

class OtpAuthConfig(private val authConfig: ActivityDependenciesHolder) : OTPConfig {
    override fun getClientId(): String = authConfig.getClientId()

    override fun getRealm(): String = authConfig.getRealm()

    override fun getGrantType(): String = GRANT_TYPE

    companion object {
        private const val GRANT_TYPE = "otp_code"
    }
}
