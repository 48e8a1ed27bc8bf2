/*
 * Declares suspend calls that check a courier's location against the start point and allowed
 * distance, or finish the return, both yielding ConfirmOnStartPointStatus.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import app.geo.Coordinate
import uz.uzum.tezkor.courier.location.CoordinateResult

interface ReturnToStartPointRepository {
    suspend fun checkStartPointArrival(
        courierActionId: Long,
        courierCoordinateResult: CoordinateResult,
        startPointCenter: Coordinate,
        allowedDistance: Double,
    ): ConfirmOnStartPointStatus

    suspend fun finishReturnToStartPoint(
        courierActionId: Long,
    ): ConfirmOnStartPointStatus
}
