/*
 * Wires the auth component into the app graph. provideAuthDependencies wraps the app's Context,
 * Retrofit, auth config and analytics sink in an ApplicationDependenciesHolder.
 * provideAuthApplicationPlugin builds an ApplicationComponent from that holder, and the remaining
 * providers expose the component itself or the pieces it hands out. RemoteAuthConfigRepository is
 * bound as the ActivityDependenciesHolder that the holder forwards as authConfig.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import auth.ActivityDependenciesHolder
import auth.ApplicationComponent
import auth.ApplicationDependenciesHolder
import auth.AuthAuthenticator
import auth.AuthFeature
import auth.AuthRepository
import auth.AuthRequestInterceptor
import auth.PhoneNumberSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.domain.RemoteAuthConfigRepository

@Module
class AuthModule {
    /**
     * Unscoped, so every injection of ApplicationComponent, or of any type below derived from it,
     * calls create again.
     */
    @Provides
    fun provideAuthApplicationPlugin(dependencies: ApplicationDependenciesHolder): ApplicationComponent {
        return ApplicationComponent.create(dependencies)
    }

    @Provides
    fun provideAuthDependencies(
        applicationContext: Context,
        retrofit: Retrofit,
        authConfig: ActivityDependenciesHolder,
        analyticsReporter: AnalyticsEventSink,
    ): ApplicationDependenciesHolder {
        // Each getter returns the parameter captured here, so repeated reads give the same
        // instance.
        return object : ApplicationDependenciesHolder {
            override val context: Context
                get() = applicationContext

            override val retrofit: Retrofit
                get() = retrofit

            override val authConfig: ActivityDependenciesHolder
                get() = authConfig

            override val analyticsReporter: AnalyticsEventSink
                get() = analyticsReporter
        }
    }

    /**
     * Returns the component itself typed as AuthFeature, which compiles only because
     * ApplicationComponent is an AuthFeature.
     */
    @Provides
    fun provideAuthFeature(authApplicationPlugin: ApplicationComponent): AuthFeature {
        return authApplicationPlugin
    }

    @Provides
    fun bindAuthConfig(impl: RemoteAuthConfigRepository): ActivityDependenciesHolder {
        return impl
    }

    @Provides
    fun provideAuthSessionHelper(authApplicationPlugin: ApplicationComponent): AuthRepository {
        return authApplicationPlugin.authRepository()
    }

    @Provides
    fun provideAuthRequestInterceptor(authApplicationPlugin: ApplicationComponent): AuthRequestInterceptor {
        return authApplicationPlugin.authInterceptor()
    }

    @Provides
    fun provideAuthAuthenticator(authApplicationPlugin: ApplicationComponent): AuthAuthenticator {
        return authApplicationPlugin.authenticator()
    }

    @Provides
    fun provideAuthRepository(authApplicationPlugin: ApplicationComponent): PhoneNumberSource {
        return authApplicationPlugin.getAuthStateForApp()
    }
}
