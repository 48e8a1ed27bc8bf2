package app.time

import com.lyft.kronos.internal.ntp.SntpService
import clock.Clock
import clock.TimeService
import clock.TimeSnapshot

/**
 * Wall time comes from ntpService.currentTime() when it returns non-null, else from fallbackClock with a
 * null second field. elapsedRealtime always comes from fallbackClock.
 */
class NtpClock(
        /**
         * Service to be used to get the current time source.
         */
        private val ntpService: SntpService,

        /**
         * Clock to use when [SntpService] is not synced yet.
         */
        private val fallbackClock: Clock
) : TimeService {

    /**
     * Return the most accurate time source possible.
     */
    override fun currentSnapshot(): TimeSnapshot = ntpService.currentTime() ?: TimeSnapshot(fallbackClock.currentTimeMillis(), null)

    /**
     * Triggers a clock sync.
     */
    override fun sync() {
        ntpService.syncInBackground()
    }

    /**
     * returns the current elapsed real time in milliseconds.
     */
    override fun elapsedRealtime(): Long = fallbackClock.elapsedRealtime()

    override fun shutdown() {
        ntpService.shutdown()
    }

}
