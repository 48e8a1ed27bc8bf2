/*
 * Posts a courier action, by its id, to the orders API together with the courier's current
 * position.
 */
package usecase

import app.courier.api.CourierOrdersApi
import app.geo.Coordinate
import uz.uzum.tezkor.courier.data.logistics_orders.model.CoordinatesDto
import uz.uzum.tezkor.courier.network.SafeResponse

/** Finishes the courier's dispose action, sending where the courier is. */
class FinishDisposeUseCase(
    private val logisticsOrdersApi: CourierOrdersApi
) {
    /**
     * The API call's SafeResponse is returned unchanged. This method adds no handling of its own.
     */
    suspend operator fun invoke(courierActionId: Long, coordinate: Coordinate): SafeResponse<Unit> =
        logisticsOrdersApi.postAppV1CourierAction(
            id = courierActionId,
            coordinatesRequest = CoordinatesDto(longitude = coordinate.longitude, latitude = coordinate.latitude)
        )
}
