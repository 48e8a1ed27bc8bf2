/*
 * Contract for sending an OTP to a phone and exchanging the code for an auth token.
 */
package uz.uzum.tezkor.otp.domain

import app.auth.AuthToken
import kotlinx.coroutines.flow.Flow

interface OtpRepository {
    fun verifyOtp(code: String, phone: String): Flow<AuthToken>
    fun sendOtp(phone: String): Flow<Unit>
}
