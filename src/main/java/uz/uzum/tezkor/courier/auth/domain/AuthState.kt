/*
 * Models the two login screens: phone entry first, then OTP entry carrying its screen model.
 */
package uz.uzum.tezkor.courier.auth.domain

import uz.uzum.tezkor.otp.presentation.OTPScreenModel

sealed interface AuthState {

    data object EnterPhoneNumber : AuthState

    data class EnterOtp(val phoneModel: OTPScreenModel) : AuthState
}
