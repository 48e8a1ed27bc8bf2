/*
 * Adapts the coordinate provider's location stream into a stream of shift-pause map objects, one
 * per location result, exposed through PauseStateSource.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult

class ObserveMapObjectUseCaseImpl(
    private val coordinateProvider: CoordinateProvider,
) : PauseStateSource {

    /**
     * Error results become a null coordinate, while fake and successful fixes pass their
     * coordinate through. onStart emits a null-coordinate object first, so collectors get a value
     * before the provider reports any location.
     */
    override fun stateFlow(): Flow<ShiftPauseMapObject> =
        coordinateProvider.observeLocation("shift_pause_map_object").map { coordinate ->
            ShiftPauseMapObject(
                userCoordinate = when (coordinate) {
                    is CoordinateResult.Error -> null
                    is CoordinateResult.Fake -> coordinate.coordinate
                    is CoordinateResult.Success -> coordinate.coordinate
                },
            )
        }.onStart { emit(ShiftPauseMapObject(userCoordinate = null)) }
}
