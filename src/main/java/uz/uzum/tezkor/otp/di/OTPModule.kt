/*
 * Dagger providers for the OTP screen: Gson, an OTPApi created by Retrofit, a context-backed
 * StringResolver and the view model wiring. The view model path runs from the factory to a
 * ViewModelProvider over the bound ViewModelStore, then to the OtpView lookup.
 */
package uz.uzum.tezkor.otp.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.device.ContextStringResolver
import app.device.StringResolver
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uz.uzum.tezkor.otp.data.OTPApi
import uz.uzum.tezkor.otp.presentation.OTPViewModelImpl
import uz.uzum.tezkor.otp.presentation.OtpView

@Module
internal interface OTPModule {
    @Suppress("unused")
    companion object providers {
        @Provides
        fun provideGson(): Gson = Gson()

        @Provides
        fun provideOtpApi(retrofit: Retrofit): OTPApi = retrofit.create(OTPApi::class.java)

        @Provides
        fun provideTokenStorage(
            context: Context,
        ): StringResolver = ContextStringResolver(context)

        /**
         * Returns the instance already held in the store if there is one; otherwise the factory
         * below creates it and keeps it in the store.
         */
        @Provides
        fun provideOtpViewModel(
            viewModelProvider: ViewModelProvider,
        ): OtpView = viewModelProvider[OTPViewModelImpl::class.java]

        @Provides
        fun provideViewModelFactory(
            viewModel: OTPViewModelImpl,
        ): ViewModelProvider.Factory = viewModelFactory {
            // The initializer returns the Dagger-injected instance, so the store keeps whichever
            // OTPViewModelImpl was built for the first lookup.
            initializer<OTPViewModelImpl> { viewModel }
        }

        @Provides
        fun provideViewModelProvider(
            viewModelStore: ViewModelStore,
            factory: ViewModelProvider.Factory,
        ): ViewModelProvider = ViewModelProvider(viewModelStore, factory)
    }
}
