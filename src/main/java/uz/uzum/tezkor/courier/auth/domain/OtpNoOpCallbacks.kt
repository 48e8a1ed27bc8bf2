/*
 * Implements the OTP completion listener with an onCompleted that does nothing.
 */
package uz.uzum.tezkor.courier.auth.domain

import uz.uzum.tezkor.otp.di.OTPCompletionListener

internal class OtpNoOpCallbacks : OTPCompletionListener {
    override fun onCompleted() = Unit
}
