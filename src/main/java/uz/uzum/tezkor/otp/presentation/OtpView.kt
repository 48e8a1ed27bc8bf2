package uz.uzum.tezkor.otp.presentation

import kotlinx.coroutines.flow.F_2

interface OtpView {

    /**
     * The screen state the view renders, one of the OtpScreenState cases.
     */
    val state: F_2<OtpScreenState>

    fun showMessage(text: String)

    fun onBackClicked()

    fun onResendClicked()

}
