/*
 * Turns the courier's location stream into map objects for the return-to-start-point map. Each
 * location result becomes one ReturnToStartPointMapObjects whose zone is centered on the screen
 * data's coordinate with the caller's radius. A zone-only value with no user coordinate is emitted
 * first, so collectors get a zone before any location result.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointMapObjects
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData

internal class ObserveMapObjectsUseCaseImpl(
    private val coordinateProvider: CoordinateProvider,
    private val returnToStartPointScreenData: ReturnToStartPointScreenData,
) : ObserveMapObjectsUseCase {
    override fun observeMapObject(
        returnToStartZoneRadiusMeters: Double
    ): Flow<ReturnToStartPointMapObjects> {
        // Success and Fake results both supply a user coordinate, and Error yields null; an error
        // becomes a value with no coordinate instead of ending the flow. The zone is rebuilt on
        // every emission from the same two inputs, so each value carries an equal zone.
        return coordinateProvider
            .observeLocation("return_to_start_point_map_objects")
            .map { coordinateResult: CoordinateResult ->
                val userCoordinate: Coordinate? = when (coordinateResult) {
                    is CoordinateResult.Success -> coordinateResult.coordinate
                    is CoordinateResult.Fake -> coordinateResult.coordinate
                    is CoordinateResult.Error -> null
                }
                // Fake locations are passed on exactly like real ones, so the map cannot tell them
                // apart.
                ReturnToStartPointMapObjects(
                    userCoordinate = userCoordinate,
                    returnToStartPointZone = ReturnToStartPointZone(
                        center = returnToStartPointScreenData.coordinate,
                        radiusMeters = returnToStartZoneRadiusMeters,
                    ),
                )
            }.onStart {
                // Show the zone right away, before the first location arrives.
                emit(
                    ReturnToStartPointMapObjects(
                        userCoordinate = null,
                        returnToStartPointZone = ReturnToStartPointZone(
                            center = returnToStartPointScreenData.coordinate,
                            radiusMeters = returnToStartZoneRadiusMeters,
                        ),
                    )
                )
            }
    }
}
