/*
 * Runs the repository's Firebase Remote Config setup as the app's config refresh, and returns only
 * after the launched initialize call finishes.
 */
package uz.uzum.tezkor.courier.config.domain

import app.courier.home.ConfigRefresher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class RemoteConfigApplicationScopedTasksImpl(
    private val repository: RemoteConfigRepositoryImpl
) : ConfigRefresher {
    override suspend fun refresh() {
        coroutineScope {
            launch {
                repository.initialize()
            }
        }
    }
}
