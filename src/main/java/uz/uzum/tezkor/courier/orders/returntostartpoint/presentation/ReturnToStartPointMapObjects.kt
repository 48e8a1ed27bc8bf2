/*
 * Pairs the courier's coordinate, null when unavailable, with the return zone to display.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

import app.geo.Coordinate
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ReturnToStartPointZone

data class ReturnToStartPointMapObjects(
    val userCoordinate: Coordinate?,
    val returnToStartPointZone: ReturnToStartPointZone,
)
