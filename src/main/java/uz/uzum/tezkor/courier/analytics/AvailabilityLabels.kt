/*
 * Turns a Boolean into the analytics label "available" or "unavailable".
 */
package uz.uzum.tezkor.courier.analytics

object AvailabilityLabels {
    fun availabilityLabel(available: Boolean): String =
        if (available) "available" else "unavailable"
}
