/*
 * Holds the latest app config in a replaying flow and answers typed key lookups from the remote
 * config repository. New configs enter only through emitAppConfig, which stores them unmerged.
 * Both config and updates run debugValuesRepository.mergeConfig at read time, so debug overrides
 * are applied to every value handed out but never written back into the cached source.
 */
package uz.uzum.tezkor.courier.config.domain

import app.courier.home.ConfigSnapshot
import app.courier.home.ConfigStore
import app.courier.home.ConfigUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

class ConfigRepositoryImpl(
    private val authRepository: ConfigUpdates,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val remoteConfigRepository: RemoteConfigRepositoryImpl,
    private val debugValuesRepository: ConfigStore,
) : ConfigSnapshot {

    private val logger = Logger.create("ConfigRepository")
    private val configFlow = ReplayValueFlow<SourceAppConfig>()

    override fun getString(key: String): String? = remoteConfigRepository.getString(key)
    override fun getBoolean(key: String): Boolean? = remoteConfigRepository.getBoolean(key)
    override fun getLong(key: String): Long? = remoteConfigRepository.getLong(key)
    override fun getDouble(key: String): Double? = remoteConfigRepository.getDouble(key)
    /**
     * Returns null until emitAppConfig has run once, because the replay cache starts empty. The
     * merge is redone on every access rather than cached.
     */
    override val config: AppConfigDto? get() = configFlow.replayCache.lastOrNull()?.let { modifyAppConfig(it) }
    /**
     * Each access builds a new Flow over the same shared configFlow. Every collector gets its own
     * merged copy of each emitted source, including any value the replay cache delivers on
     * subscription.
     */
    override val updates: Flow<AppConfigDto> get() {
        val flow = configFlow
        return object : Flow<AppConfigDto> {
            override suspend fun collect(collector: FlowCollector<AppConfigDto>) {
                flow.collect(object : FlowCollector<SourceAppConfig> {
                    override suspend fun emit(value: SourceAppConfig) {
                        collector.emit(modifyAppConfig(value))
                    }
                })
            }
        }
    }

    /**
     * Wraps mergeConfig with the stored source. Routing all reads through this one method keeps
     * config and updates returning identical merged results for the same source.
     */
    private fun modifyAppConfig(
        sourceAppConfig: SourceAppConfig
    ): AppConfigDto {
        return sourceAppConfig.map(
            debugValuesRepository::mergeConfig,
        ).config
    }

    suspend fun emitAppConfig(appConfig: AppConfigDto) {
        configFlow.emit(
            SourceAppConfig(
                appConfig
            )
        )
    }
}
