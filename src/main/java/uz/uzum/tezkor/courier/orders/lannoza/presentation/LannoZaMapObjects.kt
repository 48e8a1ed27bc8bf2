package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftStartingZone

/**
 * Objects shown on the shift activation map
 *
 * */
data class LannoZaMapObjects(
    val userCoordinate: Coordinate?,
    val shiftStartingZone: ShiftStartingZone
)
