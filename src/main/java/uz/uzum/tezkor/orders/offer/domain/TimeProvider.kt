package uz.uzum.tezkor.orders.offer.domain

/**
 * Gives callers the two clocks without reading system time directly.
 */
internal interface TimeProvider {
    fun getElapsedRealtime(): Long
    fun getWallClockTime(): Long
}
