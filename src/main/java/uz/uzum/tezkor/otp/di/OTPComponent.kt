/*
 * Dagger component for the OTP screen, combining host-supplied OTPScreenDependencies with
 * OTPModule. The factory binds the fragment's ViewModelStore and screen model as instances, and
 * inject fills the fragment's fields.
 */
package uz.uzum.tezkor.otp.di

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import uz.uzum.tezkor.otp.presentation.OTPFragment
import uz.uzum.tezkor.otp.presentation.OTPScreenModel

@Component(
    dependencies = [
        OTPScreenDependencies::class,
    ],
    modules = [
        OTPModule::class,
    ],
)
internal interface OTPComponent {
    @Component.Factory
    interface OTPComponentFactory {
        fun create(
            @BindsInstance viewModelStore: ViewModelStore,
            @BindsInstance screenModel: OTPScreenModel,
            dependencies: OTPScreenDependencies,
        ): OTPComponent
    }

    fun inject(fragment: OTPFragment)
}
