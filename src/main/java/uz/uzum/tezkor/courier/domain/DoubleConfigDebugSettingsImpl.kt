/*
 * Implements DoubleConfigDebugSettings, keeping a DebugSettingsRepository and a list of settings
 * typed as Any as private properties.
 */
package uz.uzum.tezkor.courier.domain

import config.DoubleConfigDebugSettings
import debug.DebugSettingsRepository

class DoubleConfigDebugSettingsImpl(
    private val debugSettingsRepository: DebugSettingsRepository,
    private val doubleConfigDebugSettings: List<Any>
) : DoubleConfigDebugSettings
