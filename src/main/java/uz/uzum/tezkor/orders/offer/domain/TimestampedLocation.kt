/*
 * Pairs a coordinate result with a wall-clock time, taken at construction unless one is passed.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.courier.location.CoordinateResult

internal class TimestampedLocation(
    val coordinateResult: CoordinateResult,
    val timestamp: Long = System.currentTimeMillis()
)
