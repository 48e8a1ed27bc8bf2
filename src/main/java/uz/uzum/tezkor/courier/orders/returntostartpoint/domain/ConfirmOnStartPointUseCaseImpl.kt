/*
 * Decides whether a courier may confirm a return to the start point and reports the result as a
 * ConfirmOnStartPointStatus. For a checked arrival, the location result leads to a distance test
 * against the start point centre, and only then to a courier-action request. A forced finish skips
 * both checks and sends the request with no coordinate. The class holds no state between calls
 * beyond its two injected collaborators.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import app.courier.api.CourierOrdersApi
import app.geo.Coordinate
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.data.logistics_orders.model.CoordinatesDto
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointStatus.ERROR
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointStatus.FAKE_LOCATION
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointStatus.SUCCESS
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointStatus.TOO_FAR_FROM_START_POINT

class ConfirmOnStartPointUseCaseImpl(
    private val distanceCalculator: DistanceCalculator,
    private val logisticsOrdersApi: CourierOrdersApi,
) : ReturnToStartPointRepository {

    override suspend fun checkStartPointArrival(
        courierActionId: Long,
        courierCoordinateResult: CoordinateResult,
        startPointCenter: Coordinate,
        allowedDistance: Double,
    ): ConfirmOnStartPointStatus {
        // Error and Fake results return at once without any network call; only a Success result
        // goes on to the distance check and the request.
        return when (courierCoordinateResult) {
            is CoordinateResult.Success -> checkStartPointDistance(
                courierActionId,
                startPointCenter,
                courierCoordinateResult,
                allowedDistance
            )
            is CoordinateResult.Error -> ERROR
            is CoordinateResult.Fake -> FAKE_LOCATION
        }
    }

    /**
     * No location or distance check is made here, so the action is posted whatever the courier's
     * position, with no coordinate attached.
     */
    override suspend fun finishReturnToStartPoint(courierActionId: Long): ConfirmOnStartPointStatus {
        return confirm(courierActionId, null)
    }

    private suspend fun checkStartPointDistance(
        courierActionId: Long,
        startPointCenter: Coordinate,
        courierCoordinateResult: CoordinateResult.Success,
        allowedDistance: Double,
    ): ConfirmOnStartPointStatus {
        return if (isWithinAllowedDistance(startPointCenter, courierCoordinateResult.coordinate, allowedDistance)) {
            confirm(courierActionId, courierCoordinateResult.coordinate)
        } else TOO_FAR_FROM_START_POINT
    }

    /**
     * The comparison is strict: with allowedDistance 100 and a measured 100.0 meters, the result
     * is false and the caller gets TOO_FAR_FROM_START_POINT.
     */
    private fun isWithinAllowedDistance(startPointCenter: Coordinate, courierCoordinate: Coordinate, allowedDistance: Double) =
        distanceCalculator.distanceInMeters(
            startPointCenter.latitude,
            startPointCenter.longitude,
            courierCoordinate.latitude,
            courierCoordinate.longitude,
        ) < allowedDistance

    // Only a 2xx response confirms; any other status or failure is reported as an error.
    private suspend fun confirm(courierActionId: Long, courierCoordinate: Coordinate?): ConfirmOnStartPointStatus {
        // ERROR is the default, so the status stays ERROR if neither fold callback sets it.
        var status = ERROR
        // The arrival is sent with the position it was checked at.
        logisticsOrdersApi.postAppV1CourierAction(
            courierActionId,
            courierCoordinate?.let { CoordinatesDto(latitude = it.latitude, longitude = it.longitude) } ?: Any(),
        ).fold(
            onSuccess = { status = SUCCESS },
            onError = { status = ERROR },
        )
        return status
    }
}
