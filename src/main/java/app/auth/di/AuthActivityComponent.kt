/*
 * Builds an activity-level auth component on top of the application-level one. Most getters
 * forward straight to the injected dependencies or to their application component, so those
 * objects are created and owned there. Only the navigation use case and the scoped-tasks wrapper
 * around it are created here. Both are built lazily, once per component instance, when
 * scopedTasks() is first called.
 */
package app.auth.di

import app.resources6.SmsRetrieverController
import uz.uzum.tezkor.courier.auth.domain.AuthRepositoryImpl
import uz.uzum.tezkor.courier.auth.domain.PhoneNumberSubmitter
import uz.uzum.tezkor.courier.auth.presentation.AuthActivityScopedTasksImpl
import uz.uzum.tezkor.courier.auth.presentation.NavigateToDefaultScreenWhenAuthChangesUsecase
import auth.ActivityComponent
import auth.ActivityDependenciesHolder
import auth.ActivityNavigator
import auth.ApplicationDependencies
import auth.AuthScopedTasks

class AuthActivityComponent(
    private val dependencies: ApplicationDependencies
) :
    ActivityComponent() {
    /**
     * Created on first access and kept; it pairs the application's auth repository with this
     * activity's navigator.
     */
    private val navigateUsecase by lazy {
        NavigateToDefaultScreenWhenAuthChangesUsecase(
            dependencies.applicationComponent().authRepository(),
            dependencies.activityNavigator()
        )
    }
    private val scopedTasks by lazy {
        AuthActivityScopedTasksImpl(
            navigateUsecase,
        )
    }

    /**
     * Every call returns the same lazily built instance, so any state it holds lasts as long as
     * this component does.
     */
    override fun scopedTasks(): AuthScopedTasks {
        return scopedTasks
    }

    override fun activityDependenciesHolder(): ActivityDependenciesHolder {
        return dependencies.applicationComponent().activityDependenciesHolder()
    }

    override fun activityNavigator(): ActivityNavigator {
        return dependencies.activityNavigator()
    }

    override fun authRepository(): AuthRepositoryImpl {
        return dependencies.applicationComponent().authRepositoryImpl()
    }

    override fun smsRetrieverController(): SmsRetrieverController {
        return dependencies.smsRetrieverController()
    }

    override fun phoneNumberSubmitter(): PhoneNumberSubmitter {
        return dependencies.applicationComponent().getAuthStateForApp()
    }

}
