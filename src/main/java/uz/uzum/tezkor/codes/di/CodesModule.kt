package uz.uzum.tezkor.codes.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.device.ContextStringResolver
import app.device.StringResolver
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.codes.presentation.CodesViewModel
import uz.uzum.tezkor.codes.presentation.CodesViewModelImpl

@Module
internal interface CodesModule {

    companion object providers {
        /** The view model kept in the owner's store (a new one only when the store holds none). */
        @Provides
        fun presenter(store: ViewModelProvider): CodesViewModel = store[CodesViewModelImpl::class.java]

        @Provides
        fun storage(context: Context): StringResolver = ContextStringResolver(context)

        /** Hands the injected instance to the store, which keeps it only when it has none yet. */
        @Provides
        fun viewModelFactory(impl: CodesViewModelImpl): ViewModelProvider.Factory = viewModelFactory {
            initializer { impl }
        }

        @Provides
        fun viewModel(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory): ViewModelProvider =
            ViewModelProvider(owner, factory)
    }
}
