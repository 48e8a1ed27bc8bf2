/*
 * Sends a courier's confirmation of an action step to the orders API, packing the confirmation
 * type and the courier's current position into a single request body.
 */
package uz.uzum.tezkor.courier.orders.dispose.domain

import app.geo.Coordinate
import app.courier.api.CourierOrdersApi
import uz.uzum.tezkor.courier.data.logistics_orders.model.CoordinatesDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionConfirmationV1Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionConfirmationV1Dto.ConfirmationType

class ConfirmCourierActionUseCase(
    private val logisticsOrdersApi: CourierOrdersApi
) {
    /**
     * Longitude and latitude are passed by name into CoordinatesDto, and the call's return value
     * goes back to the caller unchanged.
     */
    suspend operator fun invoke(
        actionId: Long,
        confirmationType: ConfirmationType,
        coordinates: Coordinate
    ) = logisticsOrdersApi.confirmActionStep(
        id = actionId,
        body = CourierActionConfirmationV1Dto(
            confirmationType = confirmationType,
            coordinates = CoordinatesDto(
                longitude = coordinates.longitude,
                latitude = coordinates.latitude
            )
        )
    )
}
