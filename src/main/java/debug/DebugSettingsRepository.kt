package debug

import debug.DebugSetting.BaseUrlDebugSetting
import debug.DebugSetting.BaseUrlDebugSetting.DebugSettingOption
import debug.DebugSetting.OfferRingVolumeDebugSetting

/** The values chosen in the debug menu; null where none is chosen. */
interface DebugSettingsRepository {
    fun get(setting: BaseUrlDebugSetting): BaseUrlDebugSetting.Value?
    fun findOption(setting: BaseUrlDebugSetting): DebugSettingOption?
    fun getSetting(setting: OfferRingVolumeDebugSetting): Int?
}
