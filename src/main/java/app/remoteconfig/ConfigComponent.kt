/*
 * Builds the config feature: a lazily created repository fed by the config source, the couriers
 * API, and the plugin's remote and debug repositories, plus a task chain around it. The chain is
 * application-scoped tasks wrapping KeepConfigUpdatedUseCase, which wraps UpdateConfigUseCase, and
 * UpdateConfigUseCase is given that same repository. Both public properties expose these shared
 * lazies, so fetcher and settings work against one repository instance.
 */
package app.remoteconfig

import app.courier.home.RemoteConfigComponent
import app.courier.home.ConfigFetcher
import app.courier.home.ConfigSnapshot
import app.courier.home.RemoteConfigDependencies
import app.courier.home.RemoteConfigFeature
import uz.uzum.tezkor.courier.config.domain.ConfigApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.config.domain.ConfigRepositoryImpl
import uz.uzum.tezkor.courier.config.domain.KeepConfigUpdatedUseCase
import uz.uzum.tezkor.courier.config.domain.UpdateConfigUseCase

/**
 * DI component that provides concrete config implementations.
 */
class ConfigComponent(
    private val remoteConfigApplicationPlugin: RemoteConfigFeature,
    private val dependencies: RemoteConfigDependencies,
) : RemoteConfigComponent() {
    /**
     * Created on first access, either directly through settings or through the update use case
     * when fetcher's chain is first built.
     */
    private val configRepository: ConfigRepositoryImpl by lazy {
        ConfigRepositoryImpl(
            authRepository = dependencies.configSource,
            logisticsCouriersApi = dependencies.api,
            remoteConfigRepository = remoteConfigApplicationPlugin.repository,
            debugValuesRepository = remoteConfigApplicationPlugin.configRepository,
        )
    }

    // A new use case is created on every access
    private val updateConfigUseCase: UpdateConfigUseCase
        get() = UpdateConfigUseCase(
            logisticsCouriersApi = dependencies.api,
            context = dependencies.context,
            configRepository = configRepository,
        )

    /**
     * The updateConfigUseCase getter runs only here, when this lazy is first read, so the chain
     * holds a single UpdateConfigUseCase.
     */
    private val keepConfigUpdatedUseCase: KeepConfigUpdatedUseCase by lazy {
        KeepConfigUpdatedUseCase(
            configAuthRepository = dependencies.configSource,
            configAppRepository = dependencies.flowSource,
            updateConfigUseCase = updateConfigUseCase,
        )
    }

    private val applicationScopedTasks: ConfigApplicationScopedTasksImpl by lazy {
        ConfigApplicationScopedTasksImpl(keepConfigUpdatedUseCase)
    }

    override val fetcher: ConfigFetcher get() = applicationScopedTasks

    override val settings: ConfigSnapshot get() = configRepository
}
