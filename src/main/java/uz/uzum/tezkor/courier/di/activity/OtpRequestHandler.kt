package uz.uzum.tezkor.courier.di.activity

import auth.PhoneNumberSource
import otp.OtpRequestModel

/**
 * Declares no members of its own, so everything it offers comes from OtpRequestModel.
 */
class OtpRequestHandler (
    private val otpRequestRepository: PhoneNumberSource
): OtpRequestModel
