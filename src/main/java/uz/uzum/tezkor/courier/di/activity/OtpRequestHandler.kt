package uz.uzum.tezkor.courier.di.activity

import auth.PhoneNumberSource
import otp.OtpRequestModel

/**
 * Hands the login's code requests to the debug screen as OtpRequestItems.
 */
class OtpRequestHandler (
    private val otpRequestRepository: PhoneNumberSource
): OtpRequestModel {
    override fun observeOtpRequests() = OtpRequestsMappedFlow(otpRequestRepository.observeOtpRequests())
}
