/*
 * Reads the real clocks: monotonic milliseconds since boot, including sleep, and wall-clock epoch
 * milliseconds.
 */
package uz.uzum.tezkor.orders.offer.domain

import android.os.SystemClock

class SystemTimeProvider : TimeProvider {
    override val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()

    override val wallClockTime: Long get() = System.currentTimeMillis()
}
