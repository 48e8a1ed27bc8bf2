package uz.uzum.tezkor.courier.di.activity

import auth.ActivityComponent
import auth.ApplicationComponent
import auth.ApplicationDependencies
import auth.AuthScopedTasks
import dagger.Module
import app.resources6.SmsRetrieverController

@Module
class AuthModule {

    fun provideAuthActivityPlugin(
        dependencies: ApplicationDependencies
    ): ActivityComponent = ActivityComponent.create(dependencies)

    fun provideAuthDependencies(
        authApplicationPlugin: ApplicationComponent,
        authNavigator: EntryPointScreenAdapter,
        otpPhoneAuthApiService: SmsRetrieverController,
    ): ApplicationDependencies = AuthDependencies(
        authNavigator = authNavigator,
        authApplicationPlugin = authApplicationPlugin,
        otpPhoneAuthApiService = otpPhoneAuthApiService,
    )

    fun provideAuthPlugin(
        authActivityPlugin: ActivityComponent
    ): AuthScopedTasks = authActivityPlugin.scopedTasks

    /**
     * Private, so callers only see it as ApplicationDependencies.
     */
    private class AuthDependencies(
        override val authNavigator: EntryPointScreenAdapter,
        override val authApplicationPlugin: ApplicationComponent,
        override val otpPhoneAuthApiService: SmsRetrieverController,
    ) : ApplicationDependencies
}
