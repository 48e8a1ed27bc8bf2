/*
 * Hosts the login flow and swaps its child screen between phone entry and OTP entry as the view
 * model's state changes. A lazily built auth component, made from the hosting activity's
 * dependencies, supplies the view model and the phone and OTP dependency objects this fragment
 * exposes through its provider interfaces. Tokens passed to saveTokens are handed on to the view
 * model.
 */
package uz.uzum.tezkor.courier.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.auth.di.AuthComponentFactory
import kotlin.reflect.KClass
import uz.uzum.tezkor.courier.auth.R
import uz.uzum.tezkor.courier.auth.di.AuthScreenDependenciesProvider
import uz.uzum.tezkor.courier.auth.databinding.AuthFragmentBinding
import uz.uzum.tezkor.courier.auth.domain.AuthState
import uz.uzum.tezkor.courier.auth.presentation.AuthViewModel
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.otp.di.OTPScreenDependencies
import uz.uzum.tezkor.otp.di.OTPScreenDependenciesProvider
import uz.uzum.tezkor.otp.di.TokenStorage
import uz.uzum.tezkor.otp.presentation.OtpFragmentFactory
import uz.uzum.tezkor.phone.di.PhoneDependencies
import uz.uzum.tezkor.phone.di.PhoneScreenDependenciesProvider
import uz.uzum.tezkor.phone.presentation.PhoneFragmentFactory

internal class AuthFragment : BaseFragmentNoScreenData<AuthViewModel, AuthFragmentBinding>(),
    PhoneScreenDependenciesProvider, TokenStorage, OTPScreenDependenciesProvider {
    /**
     * Creating the component calls requireActivity and requireContext, so the first access must
     * come after the fragment is attached. The one instance then backs the view model and both
     * child dependency sets.
     */
    private val authComponent by lazy { createAuthComponent(this) }

    override fun observeData() {
        // Each state the flow delivers replaces the child in fragmentContainerView with a newly
        // created fragment, and EnterOtp passes its phone model on to the OTP screen.
        collectFlow(viewModel.state) { state ->
            val fragment: Fragment = when (state) {
                is AuthState.EnterPhoneNumber -> PhoneFragmentFactory.createFragment()
                is AuthState.EnterOtp -> OtpFragmentFactory.create(state.phoneModel)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, fragment)
                .commit()
        }
    }

    override fun getViewModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun createViewModel(): AuthViewModel = authComponent.authViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): AuthFragmentBinding {
        return AuthFragmentBinding.inflate(inflater, parentView, false)
    }

    override fun initializeUi(
        binding: AuthFragmentBinding,
        savedInstanceState: Bundle?,
    ) {

    }

    override fun getDependencies(): OTPScreenDependencies {
        return authComponent.createOtpComponent()
    }

    override fun saveTokens(
        refreshToken: String,
        accessTokenExpiresAt: Long,
        accessToken: String,
        tokenType: String,
    ) {
        // Only the refresh and access tokens are forwarded, and the expiry time and token type are
        // not used here.
        viewModel.onAuthTokensReady(
            refreshToken = refreshToken,
            accessToken = accessToken,
        )
    }

    /**
     * The getter calls createPhoneComponent on every read, because nothing stores the result.
     */
    override val dependencies3: PhoneDependencies
        get() = authComponent.createPhoneComponent()


    private fun createAuthComponent(fragment: AuthFragment): AuthComponentFactory {
        // The hosting activity must implement AuthScreenDependenciesProvider, or this cast throws
        // ClassCastException.
        val authDependencies = (fragment.requireActivity() as AuthScreenDependenciesProvider)
            .authDependencies
        val applicationContext = fragment.requireContext().applicationContext
        // This fragment receives the tokens the OTP screen gets.
        return AuthComponentFactory(
            applicationContext = applicationContext,
            activityPlugin = authDependencies.activityComponent,
            otpScreenResultListener = fragment,
            retrofit = authDependencies.retrofit
        )
    }
}
