package uz.uzum.tezkor.courier.orders.lannoza.domain

import app.geo.Coordinate

data class ShiftStartingZone(
    val center: Coordinate,
    val radiusMeters: Double
)
