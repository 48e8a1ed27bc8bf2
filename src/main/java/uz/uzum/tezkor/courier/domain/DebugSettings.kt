/*
 * Bundles the base URL and offer ring volume debug settings with an untyped list of config values
 * as a DebugSettingsConfig.
 */
package uz.uzum.tezkor.courier.domain

import debug.DebugSetting
import debug.DebugSettingsConfig

class DebugSettings(
    private val baseUrlDebugSetting: DebugSetting.BaseUrlDebugSetting,
    private val offerRingVolumeDebugSetting: DebugSetting.OfferRingVolumeDebugSetting,
    private val configDebugValues: List<*>,
) : DebugSettingsConfig
