package auth

/** The auth plugin's work for an activity's lifetime (AuthActivityScopedTasksImpl). */
interface AuthScopedTasks {
    suspend fun execute()
}
