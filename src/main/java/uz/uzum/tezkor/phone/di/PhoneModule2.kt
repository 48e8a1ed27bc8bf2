/*
 * Supplies Gson, the Retrofit API, a string resolver and the phone view model. The view model
 * comes from a ViewModelProvider over the bound store. Its factory returns a PhoneViewModelImpl
 * that has already been injected, so the store keeps the first instance it creates and later
 * lookups return that instance.
 */
package uz.uzum.tezkor.phone.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import app.device.ContextStringResolver
import app.device.StringResolver
import uz.uzum.tezkor.phone.data.PhoneAuthApi
import uz.uzum.tezkor.phone.presentation.PhoneViewModel
import uz.uzum.tezkor.phone.presentation.PhoneViewModelImpl

@Module
internal interface PhoneModule2 {

    companion object providers {
        /**
         * Unscoped, so every injection site gets a new Gson.
         */
        @Provides
        fun provideGson() = Gson()

        @Provides
        fun providePhoneApi(
            retrofit: Retrofit
        ): PhoneAuthApi = retrofit.create(PhoneAuthApi::class.java)

        @Provides
        fun provideViewModelProvider(
            viewModelStore: ViewModelStore,
            factory: ViewModelProvider.Factory
        ): ViewModelProvider = ViewModelProvider(
            store = viewModelStore,
            factory = factory,
        )

        @Provides
        fun provideStorage(context: Context): StringResolver = ContextStringResolver(context)

        @Provides
        fun provideViewModel(
            viewModelProvider: ViewModelProvider
        ): PhoneViewModel = viewModelProvider[PhoneViewModelImpl::class.java]

        @Provides
        fun provideViewModelFactory(
            viewModel: PhoneViewModelImpl,
        ): ViewModelProvider.Factory = viewModelFactory {
            // Hands the already injected instance to the view model store
            initializer {
                viewModel
            }
        }

    }

}
