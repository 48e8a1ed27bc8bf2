/*
 * Builds a circular starting zone from a shift's starting point. The center comes from the point's
 * coordinates and the radius comes from the shift's limit, or 300 m when none is given.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import app.geo.Coordinate
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class ShiftStartingZoneFactory(
    private val config: ConfigSnapshot
) {
    // Falls back to a 300 m radius when the shift does not define one.
    private fun getMaxDistanceToStartingPoint(nextShiftDto: AppNextShiftDto): Double {
        // A null limit gives 300.0. A given limit is converted to Double; for example 150 becomes
        // 150.0.
        return nextShiftDto.startingPoint.maxDistanceToStartingPointMeters?.toDouble() ?: 300.0
    }

    fun createStartingZone(nextShiftDto: AppNextShiftDto): ShiftStartingZone {
        val maxDistanceToStartingPointMeters = getMaxDistanceToStartingPoint(nextShiftDto)

        return ShiftStartingZone(
            center = Coordinate(
                nextShiftDto.startingPoint.coordinates.latitude,
                nextShiftDto.startingPoint.coordinates.longitude
            ),
            radiusMeters = maxDistanceToStartingPointMeters
        )
    }
}
