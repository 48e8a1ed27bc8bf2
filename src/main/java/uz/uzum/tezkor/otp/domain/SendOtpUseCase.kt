/*
 * Requests an OTP for a phone on the IO dispatcher; unlike verification, errors reach the
 * collector unchanged.
 */
package uz.uzum.tezkor.otp.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SendOtpUseCase(private val otpRepository: OtpRepository) {
    fun sendOtp(phone: String): Flow<Unit> = otpRepository
        .sendOtp(phone)
        .flowOn(Dispatchers.IO)
}
