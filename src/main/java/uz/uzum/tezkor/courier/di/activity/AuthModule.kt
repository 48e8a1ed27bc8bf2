/*
 * Builds the auth feature's wiring in three linked steps. The navigator, SMS retriever and
 * ApplicationComponent go into AuthDependencies. That object feeds ActivityComponent.create, and
 * the resulting component yields AuthScopedTasks. Each function consumes the previous one's
 * output, so they chain in that order.
 */
package uz.uzum.tezkor.courier.di.activity

import auth.ActivityComponent
import auth.ActivityNavigator
import auth.ApplicationComponent
import auth.ApplicationDependencies
import auth.AuthScopedTasks
import dagger.Module
import app.resources6.SmsRetrieverController

@Module
class AuthModule {

    fun provideActivityComponent(
        dependencies: ApplicationDependencies
    ): ActivityComponent = ActivityComponent.create(dependencies)

    fun provideComponent(
        authApplicationPlugin: ApplicationComponent,
        authNavigator: ActivityNavigator,
        otpPhoneAuthApiService: SmsRetrieverController,
    ): ApplicationDependencies = AuthDependencies(
        authNavigator = authNavigator,
        authApplicationPlugin = authApplicationPlugin,
        otpPhoneAuthApiService = otpPhoneAuthApiService,
    )

    fun provideViewLifecycleScope(
        authActivityPlugin: ActivityComponent
    ): AuthScopedTasks = authActivityPlugin.scopedTasks()

    /**
     * Private adapter whose ApplicationDependencies getters each return the matching constructor
     * argument, which keeps the wiring hidden behind the interface.
     */
    private class AuthDependencies(
        val authNavigator: ActivityNavigator,
        val authApplicationPlugin: ApplicationComponent,
        val otpPhoneAuthApiService: SmsRetrieverController,
    ) : ApplicationDependencies {
        override fun applicationComponent() = authApplicationPlugin
        override fun activityNavigator() = authNavigator
        override fun smsRetrieverController() = otpPhoneAuthApiService
    }
}
