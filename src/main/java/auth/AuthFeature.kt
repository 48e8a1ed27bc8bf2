package auth

/** The auth plugin as the application graph sees it: its application-lifetime tasks. */
interface AuthFeature {
    fun applicationTasks(): AuthApplicationScopedTasks
}
