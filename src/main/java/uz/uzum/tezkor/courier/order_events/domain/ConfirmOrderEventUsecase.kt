package uz.uzum.tezkor.courier.order_events.domain

import app.courier.api.CourierOrdersApi
import kotlinx.coroutines.delay
import retrofit2.HttpException

class ConfirmOrderEventUsecase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderEventRepository: OrderEventRepository,
) {
    suspend fun confirmOrderEvent(eventId: String) {
        // The event stays ignored and the published event is cleared until the confirmation is done
        orderEventRepository.ignoreOrderEvent(eventId)
        orderEventRepository.setOrderEvent(null)
        var completed = false
        // There is no attempt limit: the loop runs every 5 s until the call succeeds, returns 400
        // or 404, or the coroutine is cancelled while in delay.
        while (!completed) {
            try {
                logisticsOrdersApi.confirmEvent(eventId)
                completed = true
            } catch (e: Exception) {
                // 400 and 404 end the attempts, any other failure is retried after a pause
                if (e is HttpException && setOf(400, 404).contains(e.code())) {
                    completed = true
                } else {
                    delay(5000)
                }
            }
        }
        orderEventRepository.unignoreOrderEvent(eventId)
    }
}
