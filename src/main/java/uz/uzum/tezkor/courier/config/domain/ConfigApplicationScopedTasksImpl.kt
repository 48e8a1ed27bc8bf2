/*
 * Starts the config-keeping job in a child coroutine; coroutineScope makes fetch suspend until
 * that job finishes, so the caller's scope owns its lifetime.
 */
package uz.uzum.tezkor.courier.config.domain

import app.courier.home.ConfigFetcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConfigApplicationScopedTasksImpl(
    private val keepConfigUpdatedUseCase: KeepConfigUpdatedUseCase,
) : ConfigFetcher {

    override suspend fun fetch() {
        coroutineScope {
            launch { keepConfigUpdatedUseCase.execute() }
        }
    }
}
