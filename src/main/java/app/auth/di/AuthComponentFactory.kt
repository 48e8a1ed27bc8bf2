/*
 * Assembles the dependency sets for the phone-number and one-time-code screens from an activity
 * component, the application context, a Retrofit instance and a token storage. One
 * AuthStateInteractor is created per factory. It goes to the view model, to each phone-screen
 * navigator and to each AuthStateResetter, so all of them share the same auth state. The view
 * model is built eagerly when the factory is constructed, which calls the activity component's
 * authRepository() at that moment.
 */
package app.auth.di

import android.content.Context
import app.resources6.SmsRetrieverController
import retrofit2.Retrofit
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.courier.auth.domain.NoOpPhoneCallbacks
import uz.uzum.tezkor.courier.auth.domain.OtpAuthConfig
import uz.uzum.tezkor.courier.auth.domain.OtpNoOpCallbacks
import uz.uzum.tezkor.courier.auth.domain.PhoneCountryRepository
import uz.uzum.tezkor.courier.auth.presentation.AuthStateResetter
import uz.uzum.tezkor.courier.auth.presentation.AuthViewModel
import uz.uzum.tezkor.courier.auth.presentation.PhoneScreenNavigatorImpl
import uz.uzum.tezkor.otp.di.OTPScreenDependencies
import uz.uzum.tezkor.otp.di.TokenStorage
import uz.uzum.tezkor.phone.di.OtpNavigator
import uz.uzum.tezkor.phone.di.PhoneDependencies
import auth.ActivityComponent

internal class AuthComponentFactory(
    private val applicationContext: Context,
    private val activityPlugin: ActivityComponent,
    private val otpScreenResultListener: TokenStorage,
    private val retrofit: Retrofit,
) {
    private val authDataSource = AuthStateInteractor()
    val authViewModel = AuthViewModel(
        authDataSource,
        activityPlugin.authRepository(),
    )

    /**
     * The token storage passed to the constructor is returned as is, so the code screen writes its
     * result into that caller-supplied object, while the resetter, navigator and config are
     * rebuilt on every getter call.
     */
    fun createOtpComponent(): OTPScreenDependencies {
        return object : OTPScreenDependencies {
            override fun getRetrofit(): Retrofit {
                return retrofit
            }

            override fun getContext(): Context {
                return applicationContext
            }

            override fun getTelemetry(): SmsRetrieverController {
                return activityPlugin.smsRetrieverController()
            }

            override fun getNavigator(): OtpNoOpCallbacks {
                return OtpNoOpCallbacks()
            }

            override fun getTokenRefresher(): AuthStateResetter {
                return AuthStateResetter(authDataSource)
            }

            override fun getOtpConfig(): OtpAuthConfig {
                return OtpAuthConfig(activityPlugin.activityDependenciesHolder())
            }

            override fun getTokenStorage(): TokenStorage {
                return otpScreenResultListener
            }
        }
    }

    /**
     * Like createOtpComponent, every call and every getter builds fresh objects. Only retrofit,
     * the context and the activity's SMS retriever are reused.
     */
    fun createPhoneComponent(): PhoneDependencies {
        return object : PhoneDependencies {
            override val retrofit: Retrofit
                get() = this@AuthComponentFactory.retrofit

            override val context: Context
                get() = applicationContext

            /**
             * Each read makes a new navigator, but every one of them shares the factory's
             * interactor and the activity component's submitter.
             */
            override val otpNavigator: OtpNavigator
                get() = PhoneScreenNavigatorImpl(
                    activityPlugin.activityNavigator(),
                    authDataSource,
                    activityPlugin.phoneNumberSubmitter()
                )

            // The same SMS retriever as the code step's: the phone step starts it, the code step reads it.
            override val analytics: SmsRetrieverController
                get() = activityPlugin.smsRetrieverController()

            override val navigator: NoOpPhoneCallbacks
                get() = NoOpPhoneCallbacks()

            override val configs: PhoneCountryRepository
                get() = PhoneCountryRepository(activityPlugin.activityDependenciesHolder())
        }
    }
}
