/*
 * Dagger component for the codes sheet. Its factory binds the sheet's ViewModelStoreOwner and its
 * host's dependencies as instances. inject then fills the fragment's fields from CodesModule.
 */
package uz.uzum.tezkor.codes.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import uz.uzum.tezkor.codes.presentation.CodesFragment

/** The codes sheet's graph (CodesComponentProvider builds it), over its host's dependencies. */
@Component(modules = [CodesModule::class])
interface CodesComponent {

    fun inject(screen: CodesFragment)

    @Component.Factory
    fun interface Factory {
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance codesDependencies: CodesScreenDependenciesProvider,
        ): CodesComponent
    }
}
