/*
 * Handles leaving the phone screen: opening OTP first moves auth state to OTP entry with both
 * phone forms, then submits the unformatted number, while going back calls the activity
 * navigator's openNextScreen.
 */
package uz.uzum.tezkor.courier.auth.presentation

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uz.uzum.tezkor.courier.auth.domain.AuthState
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.courier.auth.domain.PhoneNumberSubmitter
import uz.uzum.tezkor.otp.presentation.OTPScreenModel
import uz.uzum.tezkor.phone.di.OtpNavigator
import auth.ActivityNavigator

class PhoneScreenNavigatorImpl(
    private val authNavigator: ActivityNavigator,
    private val authStateInteractor: AuthStateInteractor,
    private val otpRequestRepository: PhoneNumberSubmitter,
) : OtpNavigator {
    override fun openOtp(formattedPhone: String, unformattedPhone: String) {
        // Launched in GlobalScope, so the work is tied to no caller lifecycle and openOtp returns
        // without waiting for it.
        GlobalScope.launch {
            authStateInteractor.emitState(
                AuthState.EnterOtp(
                    phoneModel =
                        OTPScreenModel(formattedPhone = formattedPhone, unformattedPhone = unformattedPhone)
                )
            )

            // Runs only after emitState returns, so the OTP state is set before the submission
            // starts.
            otpRequestRepository.submitPhone(unformattedPhone)
        }
    }

    override fun goBack() {
        authNavigator.openNextScreen()
    }


}
