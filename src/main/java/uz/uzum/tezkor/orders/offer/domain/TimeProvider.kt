/*
 * Two clock readings, one counted since boot and one wall-clock.
 */
package uz.uzum.tezkor.orders.offer.domain

interface TimeProvider {
    val elapsedRealtime: Long
    val wallClockTime: Long
}
