/*
 * Pairs the courier's position status with the starting zone it was measured against.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

data class ShiftCoordinateState(
    val userPosition: LannoZaUserPosition,
    val startingZone: ShiftStartingZone,
)
