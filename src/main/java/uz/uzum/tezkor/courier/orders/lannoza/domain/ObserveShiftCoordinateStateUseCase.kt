/*
 * Turns each location update into a shift coordinate state by pairing it with the starting zone
 * built from the given next shift. Updates for which the factory returns null are dropped from the
 * stream.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.location.CoordinateProvider

internal class ObserveShiftCoordinateStateUseCase(
    private val coordinateProvider: CoordinateProvider,
    private val shiftCoordinateStateMapper: ShiftCoordinateStateFactory,
    private val shiftStartingZoneMapper: ShiftStartingZoneFactory,
) {

    fun observeShiftCoordinateState(nextShiftDto: AppNextShiftDto): Flow<ShiftCoordinateState> =
        coordinateProvider
            .observeLocation("shift_coordinate_state")
            .mapNotNull { coordinateResult ->
                shiftCoordinateStateMapper.calculateCoordinateState(
                    shiftStartingZone = shiftStartingZoneMapper.createStartingZone(nextShiftDto),
                    userCoordinate = coordinateResult,
                )
            }
}
