/*
 * Declares what the auth plugin provides for the application's lifetime, including the OkHttp
 * authenticator and interceptor and the token store. Because it extends AuthFeature, the same
 * object also yields the application tasks.
 */
package auth

import app.auth.di.AuthApplicationComponent
import uz.uzum.tezkor.courier.auth.domain.AuthRepositoryImpl
import uz.uzum.tezkor.courier.auth.domain.PhoneNumberSubmitter

/** The auth plugin for the application's lifetime (AuthApplicationComponent). */
abstract class ApplicationComponent : AuthFeature {
    abstract fun authenticator(): AuthAuthenticator
    abstract fun activityDependenciesHolder(): ActivityDependenciesHolder
    abstract fun authRepository(): AuthRepository
    abstract fun authRepositoryImpl(): AuthRepositoryImpl
    abstract fun authInterceptor(): AuthRequestInterceptor
    abstract fun getAuthStateForActivity(): PhoneNumberSubmitter
    abstract fun getAuthStateForApp(): PhoneNumberSubmitter
    abstract fun getSecurePreferencesApi(): SecurePreferencesApi

    companion object {
        /**
         * Each call constructs a new AuthApplicationComponent from the application graph's
         * dependencies.
         */
        fun create(dependencies: ApplicationDependenciesHolder): ApplicationComponent =
            AuthApplicationComponent(dependencies)
    }
}
