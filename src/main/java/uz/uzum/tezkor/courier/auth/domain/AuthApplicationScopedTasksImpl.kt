/*
 * Runs the auth events logging inside a child coroutine. `execute` launches
 * `executeAuthEventsLogging` and suspends until that logging completes.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.AuthApplicationScopedTasks
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AuthApplicationScopedTasksImpl(
    private val authEventsLoggingUsecase: AuthEventsLoggingUsecase
) : AuthApplicationScopedTasks {

    override suspend fun execute() {
        coroutineScope {
            launch {
                authEventsLoggingUsecase.executeAuthEventsLogging()
            }
        }
    }
}
