/*
 * Exposes the offer ring volume debug setting as a fraction of its min–max range, or null when the
 * setting is unset.
 */
package uz.uzum.tezkor.courier.domain

import debug.DebugSetting
import debug.DebugSettingsRepository
import orders.di.FloatProvider

class OfferRingVolumeRepositoryImpl(
    private val debugSettingsRepository: DebugSettingsRepository,
    private val offerRingVolumeDebugSetting: DebugSetting.OfferRingVolumeDebugSetting
) : FloatProvider {
    override val value: Float? get() {
        val rawValue = debugSettingsRepository.getSetting(offerRingVolumeDebugSetting) ?: return null
        // For example, with min 0, max 10 and a stored value of 5, (5-0)/(10-0) gives 0.5. The min
        // maps to 0 and the max maps to 1.
        return (rawValue - offerRingVolumeDebugSetting.min).toFloat() /
                (offerRingVolumeDebugSetting.max - offerRingVolumeDebugSetting.min).toFloat()
    }
}
