package app.blocking

import uz.uzum.tezkor.courier.block_screen.BlockReason

/**
 * Tells why the app must show the block screen; null when nothing blocks it.
 */
interface BlockReasonProvider {
    fun getBlockReason(): BlockReason?
}
