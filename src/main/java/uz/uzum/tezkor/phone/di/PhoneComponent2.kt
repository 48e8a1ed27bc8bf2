/*
 * Dagger component that builds the phone screen graph from PhoneDependencies and both modules. It
 * binds the view model store at creation, injects PhoneFragment and exposes a provider of codes
 * screen dependencies.
 */
package uz.uzum.tezkor.phone.di

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import uz.uzum.tezkor.codes.di.CodesScreenDependenciesProvider
import uz.uzum.tezkor.phone.presentation.PhoneFragment

@Component(
    dependencies = [PhoneDependencies::class],
    modules = [
        PhoneModule::class,
        PhoneModule2::class
    ]
)
interface PhoneComponent2 {

    val codesComponent: CodesScreenDependenciesProvider

    fun inject(fragment: PhoneFragment)

    @Component.Factory
    fun interface PhoneComponentFactory {
        // The store passed here decides where PhoneModule2 keeps the view model and how long it
        // lives.
        fun create(
            @BindsInstance viewModelStore: ViewModelStore,
            dependenciesProvider: PhoneDependencies
        ): PhoneComponent2
    }

}
