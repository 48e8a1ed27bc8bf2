/*
 * Reads debug settings from shared preferences. A base URL setting's stored string is either
 * wrapped as a Value or matched against the setting's options. The offer ring volume is read as a
 * stored int.
 */
package app.defaults

import android.content.Context
import debug.DebugSetting.BaseUrlDebugSetting
import debug.DebugSetting.BaseUrlDebugSetting.DebugSettingOption
import debug.DebugSetting.OfferRingVolumeDebugSetting
import debug.DebugSettingsRepository

/**
 * Debug settings kept in the "debug_settings" preferences under each setting's key; null for a
 * setting with no stored value.
 */
class NullSettingProvider(context: Context) : DebugSettingsRepository {
    private val preferences = context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)

    override fun get(setting: BaseUrlDebugSetting): BaseUrlDebugSetting.Value? =
        preferences.getString(setting.key, null)?.let { BaseUrlDebugSetting.Value(it) }

    /**
     * Returns null both when nothing is stored and when the stored string matches none of
     * setting.options.
     */
    override fun findOption(setting: BaseUrlDebugSetting): DebugSettingOption? {
        val value = preferences.getString(setting.key, null) ?: return null
        return setting.options.find { it.value == value }
    }

    /**
     * contains is checked first, so an unset key gives null and not setting.default. getInt runs
     * only when the key exists, so it returns the stored value.
     */
    override fun getSetting(setting: OfferRingVolumeDebugSetting): Int? =
        if (preferences.contains(setting.key)) preferences.getInt(setting.key, setting.default) else null
}
