/*
 * Builds the timer text and optional retry label of OtpData from the seconds left and the phone.
 */
package uz.uzum.tezkor.otp.presentation

import app.device.StringResolver
import res.R
import otp.OtpData

/**
 * Converts resend countdown to user-visible text for OTP screen.
 */
internal class ResendTextFactory(
    private val resourceProvider: StringResolver,
) {
    fun create(timer: Int, phone: String): OtpData {
        // Zero or negative seconds give the available text plus a retry label; for example,
        // create(12, phone) gives timer text with 12 and a null retry.
        val timerText = if (timer <= 0) {
            resourceProvider.format(R.string.otp_resend_available, phone)
        } else {
            resourceProvider.format(R.string.otp_resend_timer, phone, timer)
        }
        return OtpData(
            timer = timerText,
            retry = if (timer <= 0) resourceProvider.format(R.string.otp_resend_button) else null,
        )
    }
}
