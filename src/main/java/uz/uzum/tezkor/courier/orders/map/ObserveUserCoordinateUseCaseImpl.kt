/*
 * Turns the location provider's result stream into plain coordinates. Both success and fake
 * results yield their coordinate, and errors yield null. Downstream code therefore cannot tell a
 * fake location from a real one.
 */
package uz.uzum.tezkor.courier.orders.map

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult

class ObserveUserCoordinateUseCaseImpl(
    private val coordinateProvider: CoordinateProvider
) : ObserveUserCoordinateUseCase {

    override fun observe(): Flow<Coordinate?> = coordinateProvider
        .observeLocation(
            sourceForAnalytics = "ObserveUserCoordinateUseCaseImpl"
        ).map { result ->
            when (result) {
                is CoordinateResult.Success -> {
                    result.coordinate
                }

                is CoordinateResult.Error -> {
                    // An error is emitted as a null item rather than thrown, so collectors keep
                    // receiving later results from the provider.
                    null
                }

                is CoordinateResult.Fake -> {
                    // Fake results pass through unchanged, just like successful ones.
                    result.coordinate
                }
            }
        }
}
