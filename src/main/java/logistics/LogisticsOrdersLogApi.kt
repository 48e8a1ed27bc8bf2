package logistics

import uz.uzum.tezkor.courier.data.logistics_orders_log.model.NotifyOfferReceivedRequestDto
import uz.uzum.tezkor.courier.network.SafeResponse

/**
 * The backend's orders-log service (Retrofit): tells the backend that an order offer reached the
 * courier. Its path is not in this repository; the one below is this build's own.
 */
interface LogisticsOrdersLogApi {
    @retrofit2.http.POST("app/v1/orders-log/offer-received")
    suspend fun notifyOfferReceived(
        @retrofit2.http.Body request: NotifyOfferReceivedRequestDto,
    ): SafeResponse<Unit>
}
