package uz.uzum.tezkor.otp.presentation

import androidx.fragment.app.Fragment

/**
 * OtpFragmentFactory - Entry point for creating an OTP Screen.
 */
public object OtpFragmentFactory {
    /**
     * This is the public way to get the OTP screen. It builds it through OTPFragment.newInstance
     * with the given model.
     */
    public fun create(
        model: OTPScreenModel
    ): Fragment {
        return OTPFragment.newInstance(model)
    }
}
