package logistics

import retrofit2.http.Body
import retrofit2.http.POST
import uz.uzum.tezkor.courier.data.logistics_orders_log.model.NotifyOfferReceivedRequestDto
import uz.uzum.tezkor.courier.network.SafeResponse

/**
 * Retrofit service of the orders log: the courier's device confirms that an order offer reached
 * it (OrderOfferConfirmationsSendingUsecase). The path resolves against the Retrofit base URL.
 */
interface LogisticsOrdersLogApi {

    @POST("app/v1/orders/notify-offer-received")
    suspend fun notifyOfferReceived(
        @Body body: NotifyOfferReceivedRequestDto,
    ): SafeResponse<Unit>
}
