/*
 * Builds the objects for the shift activation map from a stream of location results. For a given
 * next shift, it first emits an item with no user coordinate, then one item per location result.
 * Each item pairs the coordinate with a starting zone built from the shift. A null shift produces
 * a flow that completes without emitting.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaMapObjects

class ObserveLannoZaMapObjectsUsecase(
    private val userCoordinateProvider: CoordinateProvider,
    private val shiftStartingZoneMapper: ShiftStartingZoneFactory,
) {
    fun observeLannoZaMapObjects(
        nextShiftDto: AppNextShiftDto?,
    ): Flow<LannoZaMapObjects?> {
        // With no shift there is nothing to draw, so collectors get no items at all, not even the
        // initial one without a coordinate.
        if (nextShiftDto == null) return emptyFlow()
        return userCoordinateProvider.observeLocation(sourceForAnalytics = "shift_activation_map_objects")
            .map { result ->
                val coordinate = when (result) {
                    is CoordinateResult.Success -> result.coordinate
                    is CoordinateResult.Fake -> result.coordinate
                    is CoordinateResult.Error -> null
                }
                // Fake results still supply their coordinate; only Error leaves the user
                // coordinate null. The zone is rebuilt from the same dto on every location update.
                LannoZaMapObjects(
                    userCoordinate = coordinate,
                    shiftStartingZone = shiftStartingZoneMapper.createStartingZone(nextShiftDto),
                )
            }
            .onStart {
                // Emitted before any location result arrives, so collectors receive the starting
                // zone even while the position is still unknown.
                emit(LannoZaMapObjects(
                    userCoordinate = null,
                    shiftStartingZone = shiftStartingZoneMapper.createStartingZone(nextShiftDto),
                ))
            }
    }
}
