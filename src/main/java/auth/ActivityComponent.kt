/*
 * Declares what the auth plugin provides for an activity's lifetime, with a factory that builds
 * AuthActivityComponent from the activity graph's dependencies.
 */
package auth

import app.auth.di.AuthActivityComponent
import app.resources6.SmsRetrieverController
import uz.uzum.tezkor.courier.auth.domain.AuthRepositoryImpl
import uz.uzum.tezkor.courier.auth.domain.PhoneNumberSubmitter

/** The auth plugin for an activity's lifetime (AuthActivityComponent). */
abstract class ActivityComponent {
    abstract fun scopedTasks(): AuthScopedTasks
    abstract fun activityDependenciesHolder(): ActivityDependenciesHolder
    abstract fun activityNavigator(): ActivityNavigator
    abstract fun authRepository(): AuthRepositoryImpl
    abstract fun smsRetrieverController(): SmsRetrieverController
    abstract fun phoneNumberSubmitter(): PhoneNumberSubmitter

    companion object {
        /**
         * Each call constructs a new AuthActivityComponent, so two calls share none of its
         * objects.
         */
        fun create(dependencies: ApplicationDependencies): ActivityComponent =
            AuthActivityComponent(dependencies)
    }
}
