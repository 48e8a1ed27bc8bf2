package uz.uzum.tezkor.orders.offer.domain

import time.ElapsedRealtimeClock
import time.WallClock

/**
 * Each call goes straight to the matching clock, with no caching or offset.
 */
internal class SystemTimeProvider : TimeProvider {
    override fun getElapsedRealtime(): Long = ElapsedRealtimeClock.now()

    override fun getWallClockTime(): Long = WallClock.now()
}
