package app.courier.blockscreen

import app.courier.home.ConfigSnapshot
import app.blocking.BlockReasonProvider
import uz.uzum.tezkor.courier.block_screen.BlockReason
import uz.uzum.tezkor.courier.util_platform.PlayServicesChecker

/**
 * [BlockReasonProvider] that consults the "is_block_screen_enabled" config flag (treated as
 * enabled when missing) and, if the feature is enabled, derives the block reason from the
 * Google Services availability check.
 */
class ConfigBlockReasonProvider(
    private val configRepository: ConfigSnapshot,
    private val googleServicesAvailabilityHelper: PlayServicesChecker,
) : BlockReasonProvider {

    /**
     * Returns null, meaning no block, when the flag is explicitly false. A missing flag counts as
     * enabled, so the availability check still runs.
     */
    override fun getBlockReason(): BlockReason? =
        if (configRepository.getBoolean("is_block_screen_enabled") ?: true) {
            GoogleServicesBlockCheck.blockReasonFor(
                isGoogleServicesPresentOnDevice = googleServicesAvailabilityHelper.isAvailable(),
            )
        } else {
            // With the flag off, this never blocks and never asks the availability helper.
            null
        }
}
