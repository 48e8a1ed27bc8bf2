/*
 * Implements Clock with system wall time and SystemClock's elapsed realtime since boot.
 */
package app.time

import android.os.SystemClock
import clock.Clock

class SystemTimeSource : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
