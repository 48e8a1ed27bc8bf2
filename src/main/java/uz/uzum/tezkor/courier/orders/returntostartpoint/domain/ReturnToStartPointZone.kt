/*
 * Holds the circular return area as a center coordinate and a radius in meters.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import app.geo.Coordinate

data class ReturnToStartPointZone(
    val center: Coordinate,
    val radiusMeters: Double,
)
