/*
 * Holds an optional user coordinate, where null means no coordinate is available.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import app.geo.Coordinate

data class ShiftPauseMapObject(
    val userCoordinate: Coordinate?
)
