/*
 * Reads values chosen in the debug menu and lets them take precedence over server config. Each
 * lookup finds the DebugSetting with the matching key, asks the repository for its selected
 * option, and parses that option's value. A missing setting, a missing option or a blank value
 * yields null, so callers fall back to their own value. applyDebugOverrides currently overrides
 * only the balance refill flag.
 */
package uz.uzum.tezkor.courier

import debug.DebugSetting
import debug.DebugSettingsRepository
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigBalanceDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class DebugConfigOverrides(
    private val debugSettingsRepository: DebugSettingsRepository,
    private val configDebugSettings: List<DebugSetting.BaseUrlDebugSetting>,
) {

    /**
     * Unlike the public getters, the !! throws when no setting has this id, so the id must be
     * present in configDebugSettings. toBooleanStrictOrNull accepts only exact "true" or "false".
     */
    private fun findDebugSetting(id: String): Boolean? {
        val setting = configDebugSettings.find { it.key == id }!!
        return debugSettingsRepository.findOption(setting)?.value?.toBooleanStrictOrNull()
    }

    /**
     * A debug value, when set, wins over the config flag.
     */
    private fun resolveBelsaRiaVisible(appConfig: AppConfigDto): Boolean {
        return findDebugSetting(id = "is_balance_refill_button_visible")
            ?: appConfig.balance.isBelsaRiaAvailable
    }

    fun getBooleanSetting(key: String): Boolean? {
        val setting = configDebugSettings.find { it.key == key }
            ?: return null

        // Any other text, such as "True" or "1", gives null rather than false.
        return debugSettingsRepository.findOption(setting)
            ?.value
            ?.takeIf { it.isNotBlank() }
            ?.let { value ->
                when (value) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
            }
    }

    fun getDoubleSetting(key: String): Double? {
        val setting = configDebugSettings.find { it.key == key }
            ?: return null
        return debugSettingsRepository.findOption(setting)
            ?.value
            ?.takeIf { it.isNotBlank() }
            ?.toDouble()
    }

    fun getLongSetting(key: String): Long? {
        val setting = configDebugSettings.find { it.key == key }
            ?: return null
        // toLong throws on text that is not an integer, such as "1.5".
        return debugSettingsRepository.findOption(setting)
            ?.value
            ?.takeIf { it.isNotBlank() }
            ?.toLong()
    }

    fun getStringSetting(key: String): String? {
        val setting = configDebugSettings.find { it.key == key }
            ?: return null
        return debugSettingsRepository.findOption(setting)
            ?.value
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns a modified copy and leaves the passed config unchanged.
     */
    fun applyDebugOverrides(appConfig: AppConfigDto) =
        appConfig.copy(
            balance = appConfig.balance.copy(
                isBelsaRiaAvailable = resolveBelsaRiaVisible(appConfig),
            ),
        )
}
