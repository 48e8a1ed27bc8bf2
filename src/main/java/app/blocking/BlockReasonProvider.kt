package app.blocking

import app.courier.blockscreen.ConfigBlockReasonProvider
import uz.uzum.tezkor.courier.block_screen.BlockReason
import uz.uzum.tezkor.courier.util_platform.PlayServicesChecker

/**
 * Tells why the app must show the block screen; null when nothing blocks it.
 */
interface BlockReasonProvider {
    fun getBlockReason(): BlockReason?

    companion object {
        /** The config flag and the Google services check decide the reason. */
        fun create(callbacks: NavigationCallbacks): BlockReasonProvider = ConfigBlockReasonProvider(
            configRepository = callbacks.getConfigSource(),
            googleServicesAvailabilityHelper = PlayServicesChecker.create(callbacks.context),
        )
    }
}
