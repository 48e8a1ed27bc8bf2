package auth

/** The auth plugin's work for the application's lifetime (AuthApplicationScopedTasksImpl). */
interface AuthApplicationScopedTasks {
    suspend fun execute()
}
