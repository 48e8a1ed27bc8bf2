/*
 * Lazily wires the app-wide auth objects from the context, Retrofit instance, auth config and
 * analytics reporter held in the dependencies holder. Tokens are stored in private
 * SharedPreferences named "auth". The repository wraps that storage and is shared by the
 * interceptor, the authenticator and the events-logging use case, so all three work from the same
 * stored tokens. The authenticator refreshes tokens through a use case built from the
 * Retrofit-created AuthService and the auth config. Each object is created on first use and then
 * cached for the life of this component.
 */
package app.auth.di

import android.content.Context
import android.content.SharedPreferences
import uz.uzum.tezkor.courier.auth.domain.AuthApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.auth.domain.AuthAuthenticatorImpl
import uz.uzum.tezkor.courier.auth.domain.AuthEventsLoggingUsecase
import uz.uzum.tezkor.courier.auth.domain.AuthInterceptor
import uz.uzum.tezkor.courier.auth.domain.AuthRepositoryImpl
import uz.uzum.tezkor.courier.auth.domain.PhoneNumberSubmitter
import uz.uzum.tezkor.courier.auth.domain.RefreshAuthTokensUsecase
import uz.uzum.tezkor.courier.auth.domain.SharedPrefsAuthTokenStorage
import auth.ActivityDependenciesHolder
import auth.ApplicationComponent
import auth.ApplicationDependenciesHolder
import auth.AuthService

class AuthApplicationComponent(private val dependencies: ApplicationDependenciesHolder) :
    ApplicationComponent() {
    /**
     * The preferences are not fetched until token storage is first needed, because the lazy chain
     * of storage, repository and interceptor starts here.
     */
    private val authPreferences: SharedPreferences by lazy {
        dependencies.context
            .getSharedPreferences("auth", Context.MODE_PRIVATE)
    }
    private val authStorage by lazy { SharedPrefsAuthTokenStorage(authPreferences) }

    private val authRepository by lazy {
        AuthRepositoryImpl(authStorage)
    }
    private val authInterceptor by lazy {
        AuthInterceptor(authRepository)
    }
    private val authApi by lazy {
        dependencies.retrofit.create(AuthService::class.java)
    }
    private val refreshTokensUsecase by lazy {
        RefreshAuthTokensUsecase(
            authApi,
            dependencies.authConfig
        )
    }
    private val authenticator by lazy {
        AuthAuthenticatorImpl(
            authRepository,
            refreshTokensUsecase,
        )
    }
    private val eventsLogging by lazy {
        AuthEventsLoggingUsecase(
            authRepository,
            dependencies.analyticsReporter,
        )
    }
    private val applicationTasks by lazy {
        AuthApplicationScopedTasksImpl(eventsLogging)
    }
    private val authState by lazy {
        PhoneNumberSubmitter()
    }

    override fun applicationTasks(): AuthApplicationScopedTasksImpl = applicationTasks

    override fun authenticator(): AuthAuthenticatorImpl = authenticator

    /**
     * Returns the auth config object itself, so that config must also be an
     * ActivityDependenciesHolder.
     */
    override fun activityDependenciesHolder(): ActivityDependenciesHolder {
        return dependencies.authConfig
    }

    /**
     * This getter and authRepositoryImpl() hand out the one cached repository instance.
     */
    override fun authRepository(): AuthRepositoryImpl {
        return authRepository
    }

    override fun authRepositoryImpl(): AuthRepositoryImpl {
        return authRepository
    }

    override fun authInterceptor(): AuthInterceptor {
        return authInterceptor
    }

    /**
     * The activity getter and the app getter return one shared PhoneNumberSubmitter, so any state
     * it holds is seen by both kinds of caller.
     */
    override fun getAuthStateForActivity(): PhoneNumberSubmitter {
        return authState
    }

    override fun getAuthStateForApp(): PhoneNumberSubmitter {
        return authState
    }

    override fun getSecurePreferencesApi(): SharedPrefsAuthTokenStorage = authStorage
}
