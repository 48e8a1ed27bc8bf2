/*
 * Gives TimeProvider the current MillisecondsSinceBoot reading.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import app.geo.MillisecondsSinceBoot

class SystemTimeProvider : TimeProvider {
    override fun getTimestamp(): MillisecondsSinceBoot = MillisecondsSinceBoot.now()
}
