package uz.uzum.tezkor.courier.shift_events.domain

/**
 * A lambda can implement this, e.g. { 0L } for a fixed clock.
 */
fun interface TimeProvider {
    fun getTimestamp(): Long
}
