/*
 * Wraps the two OTP API calls in cold flows. Client id, realm and grant type come from OTPConfig,
 * and the phone number is sent as the username. Nothing goes over the network until a flow is
 * collected.
 */
package uz.uzum.tezkor.otp.data

import app.auth.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.uzum.tezkor.otp.di.OTPConfig
import uz.uzum.tezkor.otp.domain.OtpRepository

internal class OTPRepositoryImpl(
    private val otpApi: OTPApi,
    private val config: OTPConfig,
) : OtpRepository {
    override fun sendOtp(phone: String): Flow<Unit> = flow {
        otpApi.authorize(
            clientId = config.getClientId(),
            realm = config.getRealm(),
            username = phone,
        )
        // Emitted only after authorize returns; a thrown HTTP or IO error reaches the collector
        // instead.
        emit(Unit)
    }

    override fun verifyOtp(
        code: String,
        phone: String,
    ): Flow<AuthToken> = flow {
        val response = otpApi.requestToken(
            clientId = config.getClientId(),
            grantType = config.getGrantType(),
            realm = config.getRealm(),
            code = code,
            username = phone,
        )
        emit(response)
    }
}
