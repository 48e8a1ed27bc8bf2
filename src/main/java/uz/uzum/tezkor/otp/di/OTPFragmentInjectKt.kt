/*
 * Builds the OTP component for a fragment and injects that fragment.
 */
package uz.uzum.tezkor.otp.di

import uz.uzum.tezkor.otp.presentation.OTPFragment
import uz.uzum.tezkor.otp.presentation.OTPScreenModel

internal fun OTPFragment.injectFragment(model: OTPScreenModel) {
    // A parent fragment is preferred as the provider, with the activity as fallback; a host that
    // is neither throws ClassCastException.
    val dependenciesProvider = parentFragment as? OTPScreenDependenciesProvider
        ?: requireActivity() as OTPScreenDependenciesProvider
    DaggerOtpComponent.factory()
        .create(
            viewModelStore = viewModelStore,
            screenModel = model,
            dependencies = dependenciesProvider.getDependencies(),
        )
        .inject(this)
}
