/*
 * Reads and advances a courier's order stage through the orders API and turns each HTTP outcome
 * into an OrderStage. Both public methods run the request on the IO dispatcher and fold the
 * response by status code. Each branch updates the active-order count store, setting the count on
 * success and clearing it otherwise. The resulting stage is published to the state holder before
 * it is returned.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.courier.api.CourierOrdersApi
import uz.uzum.tezkor.courier.data.logistics_orders.model.ErrorDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderStatusRequestDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.StepV3Dto
import uz.uzum.tezkor.courier.network.mapperFor
import uz.uzum.tezkor.courier.network.emptyResponseMapper
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersCommand

class OrderStageInteractor(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderStepDtoMapper: OrderScreenStateMapper,
    private val orderStateRepositoryInApplicationScope: OrderStateHolder,
    private val activeOrderCountRepository: OrdersCountStore,
) {

    suspend fun getCurrentOrderScreenState(command: OrdersCommand?): OrderStage {
        val orderState = withContext(Dispatchers.IO) {
            // A 200 maps the step and records its active order count. 204 and 422 clear the count
            // and map to idle or shift states, and any other failure clears the count and
            // rethrows.
            logisticsOrdersApi.getStep().fold(
                `200` = { response: StepV3Dto ->
                    activeOrderCountRepository.updateCount(response.activeOrdersCount.toInt())
                    orderStepDtoMapper.mapStep(response)
                },
                mappers = *arrayOf(
                    emptyResponseMapper(204) {
                        activeOrderCountRepository.updateCount(null)
                        orderStepDtoMapper.getIdleState()
                    },
                    mapperFor<ErrorDto, OrderStage>(422) { errorDto ->
                        activeOrderCountRepository.updateCount(null)
                        // Only "SHIFT_PAUSED" yields Paused. Any other 422 error name asks to
                        // activate the shift, flagged true only when the triggering command was
                        // ActivateShift.
                        when (errorDto.name) {
                            "SHIFT_PAUSED" -> OrderStage.Paused
                            else -> OrderStage.NeedToActivateShift(isSpecificCommand(command))
                        }
                    },
                ),
                // Network and unknown errors reset the counter and are rethrown.
                unknownError = { exception ->
                    activeOrderCountRepository.updateCount(null)
                    throw exception
                },
            )
        }
        // This is reached only when the fold returns, so a rethrown error leaves the holder's
        // previous stage unchanged.
        orderStateRepositoryInApplicationScope.setOrderState(orderState)
        return orderState
    }

    suspend fun getNextOrderStage(orderId: String, nextOrderStage: String): OrderStage {
        val orderState = withContext(Dispatchers.IO) {
            logisticsOrdersApi.updateOrderStatus(
                orderID = orderId,
                updateOrderStatusRequest = OrderStatusRequestDto(status = nextOrderStage),
            ).fold(
                `200` = { dto: StepV3Dto ->
                    activeOrderCountRepository.updateCount(dto.activeOrdersCount.toInt())
                    orderStepDtoMapper.mapStep(dto)
                },
                mappers = *arrayOf(
                    emptyResponseMapper(204) {
                        activeOrderCountRepository.updateCount(null)
                        // The stage is re-read with a null command, so a 422 here gives
                        // NeedToActivateShift(false). This nested call already stores the state,
                        // and it is stored again below.
                        getCurrentOrderScreenState(null)
                    },
                ),
                unknownError = { exception ->
                    activeOrderCountRepository.updateCount(null)
                    throw exception
                },
            )
        }
        orderStateRepositoryInApplicationScope.setOrderState(orderState)
        return orderState
    }

    private fun isSpecificCommand(command: OrdersCommand?) = command is OrdersCommand.ActivateShift

}
