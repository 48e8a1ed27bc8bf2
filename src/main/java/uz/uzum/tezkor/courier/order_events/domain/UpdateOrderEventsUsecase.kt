/*
 * Loads the courier's current order event from the orders API and saves it to the order event
 * repository. Only an event returned with a 200 is saved, and any other outcome leaves the stored
 * event as it was.
 */
package uz.uzum.tezkor.courier.order_events.domain

import app.courier.api.CourierOrdersApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto
import uz.uzum.tezkor.courier.network.emptyResponseMapper
import uz.uzum.tezkor.courier.network.fold

class UpdateOrderEventsUsecase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderEventRepository: OrderEventRepository
) {

    private val logger = Logger.FACTORY.createLogger("UpdateOrderEvents")

    suspend fun updateOrderEvents() {
        // Both the network call and the repository write run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // 204 carries no event; any failure is logged and treated as no event
            val orderEvent: CourierEventOnOrderV5Dto? = logisticsOrdersApi.getOrderEvent().fold(
                `200` = { event: CourierEventOnOrderV5Dto -> event },
                mappers = *arrayOf(emptyResponseMapper(204) { null }),
                unknownError = { error ->
                    logger.logThrowable(error)
                    null
                }
            )
            // A null result never clears the repository, so a 204 or an error keeps the previous
            // event.
            if (orderEvent != null) {
                orderEventRepository.setOrderEvent(orderEvent)
            }
        }
    }
}
