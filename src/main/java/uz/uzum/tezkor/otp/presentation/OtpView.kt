/*
 * Contract for the OTP screen: an observable state, message display, and back and resend
 * callbacks.
 */
package uz.uzum.tezkor.otp.presentation

import kotlinx.coroutines.flow.StateFlow

interface OtpView {

    val state: StateFlow<OtpScreenState>

    fun showMessage(text: String)

    fun onBackClicked()

    fun onResendClicked()

}
