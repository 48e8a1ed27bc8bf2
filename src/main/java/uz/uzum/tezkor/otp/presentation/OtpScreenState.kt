/*
 * Models the OTP screen as idle, showing loaded OTP data, or failed with an optional message.
 */
package uz.uzum.tezkor.otp.presentation

import otp.OtpData

sealed class OtpScreenState {

    object IdleState: OtpScreenState()

    class ContentState(val model: OtpData): OtpScreenState()

    class ErrorState(val message: String?): OtpScreenState()

}
