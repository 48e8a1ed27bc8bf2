/*
 * Declares how to stream map objects: given a zone radius in meters, yields courier position plus
 * return zone.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointMapObjects

interface ObserveMapObjectsUseCase {
    fun observeMapObject(
        returnToStartZoneRadiusMeters: Double
    ): Flow<ReturnToStartPointMapObjects>
}
