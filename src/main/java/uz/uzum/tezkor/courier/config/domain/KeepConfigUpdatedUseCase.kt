/*
 * Drives config refreshes from the auth state. Only a value exactly equal to true opens the
 * trigger stream, so false and null stop refreshing.
 */
package uz.uzum.tezkor.courier.config.domain

import app.courier.home.ConfigFlows
import app.courier.home.ConfigUpdates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * A change in auth state cancels the current trigger stream through flatMapLatest. For example, on
 * logout the failures and changes stop being watched.
 */
class KeepConfigUpdatedUseCase(
    private val configAuthRepository: ConfigUpdates,
    private val configAppRepository: ConfigFlows,
    private val updateConfigUseCase: UpdateConfigUseCase,
) {

    // While authorized, updates the config right away and again on every trigger.
    suspend fun execute() = configAuthRepository.updates
        .flatMapLatest { isAuthorized ->
            if (isAuthorized == true) merge(
                configAppRepository.failures,
                configAppRepository.changes,
                flowOf(Unit),
            )
            else emptyFlow()
        }.collectLatest {
            // Because collectLatest is used, a trigger arriving mid-update cancels the running
            // updateConfig and starts a fresh one.
            updateConfigUseCase.updateConfig()
        }
}
