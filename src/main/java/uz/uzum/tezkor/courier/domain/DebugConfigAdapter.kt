/*
 * Adapts DebugConfigOverrides to the ConfigStore interface by forwarding each typed lookup and the
 * config merge to the matching repository call.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigStore
import uz.uzum.tezkor.courier.DebugConfigOverrides
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

class DebugConfigAdapter(private val debugConfigRepository: DebugConfigOverrides) : ConfigStore {
    /**
     * A null from the repository passes through unchanged, so callers see a missing key as null.
     */
    override fun getString(key: String): String? = debugConfigRepository.getStringSetting(key)

    override fun getBoolean(key: String): Boolean? = debugConfigRepository.getBooleanSetting(key)

    override fun getLong(key: String): Long? = debugConfigRepository.getLongSetting(key)

    override fun getDouble(key: String): Double? = debugConfigRepository.getDoubleSetting(key)

    /**
     * Returns whatever AppConfigDto the repository builds after applying its debug overrides.
     */
    override fun mergeConfig(appConfig: AppConfigDto): AppConfigDto =
        debugConfigRepository.applyDebugOverrides(appConfig)
}
