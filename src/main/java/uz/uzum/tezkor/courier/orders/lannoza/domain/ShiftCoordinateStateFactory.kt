/*
 * Works out where the courier stands relative to a shift's starting zone. It uses the location
 * result and the distance from DistanceCalculator, and the state it builds feeds
 * NextShiftStateMapper.toScheduledState.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import app.geo.Coordinate
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.location.CoordinateResult

class ShiftCoordinateStateFactory(
    private val distanceCalculator: DistanceCalculator
) {
    /**
     * Returns null when the location result is an Error, so callers must handle a missing
     * coordinate state.
     */
    fun calculateCoordinateState(
        shiftStartingZone: ShiftStartingZone,
        userCoordinate: CoordinateResult
    ): ShiftCoordinateState? {
        val userPositionStatus = when(userCoordinate) {
            is CoordinateResult.Success -> {
                // The comparison is strict. With radius 300, a distance of 299.9 m counts as
                // inside, while exactly 300 m counts as outside.
                val userInStartingZone = distanceCalculator.distanceInMeters(
                    latitude1 = shiftStartingZone.center.latitude,
                    longitude1 = shiftStartingZone.center.longitude,
                    latitude2 = userCoordinate.coordinate.latitude,
                    longitude2 = userCoordinate.coordinate.longitude
                ) < shiftStartingZone.radiusMeters

                if (userInStartingZone) {
                    LannoZaUserPosition.Status.IS_IN_STARTING_ZONE
                } else {
                    LannoZaUserPosition.Status.IS_OUTSIDE_STARTING_ZONE
                }
            }
            is CoordinateResult.Fake -> {
                // A fake location is classified without measuring any distance.
                LannoZaUserPosition.Status.IS_LOCATION_FAKE
            }
            is CoordinateResult.Error -> {
                return null
            }
        }

        // The zone is rebuilt from the same center and radius, so the result carries the input
        // zone's values.
        return ShiftCoordinateState(
            userPosition = LannoZaUserPosition(
                status = userPositionStatus
            ),
            startingZone = ShiftStartingZone(
                center = Coordinate(
                    latitude = shiftStartingZone.center.latitude,
                    longitude = shiftStartingZone.center.longitude
                ),
                radiusMeters = shiftStartingZone.radiusMeters
            )
        )
    }
}
