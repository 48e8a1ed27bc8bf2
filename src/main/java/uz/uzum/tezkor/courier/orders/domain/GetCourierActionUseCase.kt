/*
 * Polls the courier's current action every 15 seconds and turns each API response into a Result of
 * OrderActionInfo. Each timer tick makes one getCourierActions call. The response is then
 * classified, and a 200 body is deserialized and mapped on Dispatchers.Default. Network errors,
 * other status codes and unreadable bodies are emitted as failed Results rather than thrown.
 */
package uz.uzum.tezkor.courier.orders.domain

import app.courier.api.CourierOrdersApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class GetCourierActionUseCase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val flowTimer: IntervalProvider
) {
    // Polls the courier's current action on every timer tick.
    operator fun invoke(): Flow<Result<OrderActionInfo>> = flowTimer.intervalFlow(
        periodMillis = 15000
    ).map {
        // The request runs in the collector's context; only the parsing below moves to
        // Dispatchers.Default.
        val result = logisticsOrdersApi.getCourierActions()
        withContext(Dispatchers.Default) {
            when (result) {
                is SafeResponse.NetworkError -> Result.failure(result.cause)
                is SafeResponse.HttpErrorResponse -> when (result.code) {
                    // A 200 reaches this code through the HttpErrorResponse variant, so the
                    // success path is read here. Any other code, for example 404, falls to the
                    // else branch as UnmentionedStatusException(404).
                    200 -> try {
                        // A null body makes requireNotNull throw IllegalArgumentException, which
                        // the Throwable catch turns into a failure.
                        val responseBody = requireNotNull(result.responseBody) { "No body in response for 200 status code" }
                        // If the deserializer returns another type, the cast throws
                        // ClassCastException, which is also emitted as a failure.
                        val courierAction = result.deserializer.deserialize(responseBody, CourierActionV1Dto::class.java) as CourierActionV1Dto

                        Result.success(
                            OrderActionInfo(
                                id = courierAction.id,
                                address = OrderAddress(
                                    title = courierAction.address.title,
                                    lat = courierAction.address.lat,
                                    longitude = courierAction.address.long,
                                    name = courierAction.address.name,
                                    disposePointId = courierAction.address.disposePointID.toString(),
                                ),
                                actionType = courierAction.actionType,
                                estimatedFinishAt = courierAction.estimatedFinishAt,
                                disposeOrderInfoDto = courierAction.disposeOrderInfo,
                            )
                        )
                    } catch (e: CancellationException) {
                        // Rethrown first so that cancelling the collector stops the flow instead
                        // of the broad Throwable catch emitting it as a failed Result.
                        throw e
                    } catch (e: Throwable) {
                        // Missing body or unreadable payload
                        Result.failure(e)
                    }

                    else -> Result.failure(UnmentionedStatusException(result.code))
                }
            }
        }
    }
}
