/*
 * Confirms an order offer through the courier orders API on the IO dispatcher and maps the
 * response to an OrderOfferResult. On a 200 response it clears the held offer, then emits a
 * refresh signal, then returns success; the unknownError branch wraps its argument in a failure
 * result.
 */
package uz.uzum.tezkor.orders.offer.domain

import app.courier.api.CourierOrdersApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.network.fold

class ConfirmOrderOfferUsecase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderOfferRepository: OrderOfferStateHolder,
    private val orderOfferConfirmationRepositoryImpl: RefreshSignalEmitter
) {
    suspend fun confirmOrderOffer(orderId: String): OrderOfferResult {
        return withContext(Dispatchers.IO) {
            // The offer is cleared only after this call returns a 200, so a failed confirmation
            // leaves the held offer in place.
            val response = logisticsOrdersApi.confirmOrder(orderId)
            // Network errors and unmentioned status codes fall back to unknownError
            response.fold<Unit, OrderOfferResult>(
                unknownError = {
                    OrderOfferResult.OrderOfferResultFailure(it)
                },
                `200` = { _: Unit ->
                    orderOfferRepository.clearOffer()
                    orderOfferConfirmationRepositoryImpl.emitRefresh()
                    OrderOfferResult.OrderOfferResultSuccess
                }
            )
        }
    }
}
