package uz.uzum.tezkor.courier.shift_events.domain

import app.geo.MillisecondsSinceBoot

/**
 * A lambda can implement this, e.g. { MillisecondsSinceBoot(0L) } for a fixed clock.
 */
fun interface TimeProvider {
    fun getTimestamp(): MillisecondsSinceBoot
}
