/*
 * Dagger module that hands the auth feature one AuthActivityDependenciesApi object exposing the
 * injected activity component and Retrofit instance. Its provider has no scope annotation, so each
 * request builds a new wrapper.
 */
package uz.uzum.tezkor.courier.di.activity

import auth.ActivityComponent
import auth.AuthActivityDependenciesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AuthModule2 {

    @Provides
    fun provideAuthDependencies(
        authActivityPlugin: ActivityComponent,
        retrofit: Retrofit,
    ): AuthActivityDependenciesApi {
        return object : AuthActivityDependenciesApi {
            override val activityComponent: ActivityComponent = authActivityPlugin
            override val retrofit = retrofit
        }
    }
}
