package app.courier.blockscreen

import uz.uzum.tezkor.courier.block_screen.BlockReason

/**
 * Maps Google Services availability on the device to a block reason, or null when the
 * device is fine.
 */
object GoogleServicesBlockCheck {

    /** @return [BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE] when Google Services are
     * missing, or null when they are present. */
    fun blockReasonFor(isGoogleServicesPresentOnDevice: Boolean): BlockReason? =
        when (isGoogleServicesPresentOnDevice) {
            // Missing Google Services is the only condition that yields a block reason here.
            false -> BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE
            true -> null
        }
}
