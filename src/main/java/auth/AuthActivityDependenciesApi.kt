package auth

import retrofit2.Retrofit

/** What the login screen (AuthFragment) takes from its activity. */
interface AuthActivityDependenciesApi {
    val activityComponent: ActivityComponent
    val retrofit: Retrofit
}
