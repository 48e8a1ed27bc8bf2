/*
 * Runs the auth-scoped work: execute starts the usecase's navigation method in a child coroutine
 * and, through coroutineScope, suspends until it ends or the caller is cancelled.
 */
package uz.uzum.tezkor.courier.auth.presentation

import auth.AuthScopedTasks
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class AuthActivityScopedTasksImpl(
    private val navigateToDefaultScreenWhenAuthChangesUsecase: NavigateToDefaultScreenWhenAuthChangesUsecase,
) : AuthScopedTasks {

    override suspend fun execute() {
        coroutineScope {
            launch {
                navigateToDefaultScreenWhenAuthChangesUsecase.startNavigatingToDefaultScreenWhenAuthChanges()
            }
        }
    }
}
