/*
 * Retrofit interface for the courier's order, step, event, offer and action endpoints, each
 * declared as a suspend call that returns a SafeResponse. Each @Path name must match a
 * {placeholder} in its URL template. The two private constants at the bottom supply names that
 * several methods share.
 */
package app.courier.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import uz.uzum.tezkor.courier.data.logistics_orders.model.CoordinatesDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionConfirmationV1Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepsDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderStatusRequestDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.StepV3Dto
import uz.uzum.tezkor.courier.network.SafeResponse

public interface CourierOrdersApi {
    /**
     * The order ID fills the {orderID} placeholder, and the call returns the resulting StepV3Dto.
     */
    @POST("app/v3/orders/{orderID}/update-status")
    suspend fun updateOrderStatus(
        @Path(ORDER_ID_PARAM) orderID: String,
        @Body updateOrderStatusRequest: OrderStatusRequestDto?,
    ): SafeResponse<StepV3Dto>

    /**
     * The body is the courier's CoordinatesDto; it defaults to an empty object (Retrofit sends no
     * null body), so an action can be finished without a location.
     */
    @POST("app/v1/actions/{id}/finish")
    suspend fun postAppV1CourierAction(
        @Path("id") id: Long,
        @Body coordinatesRequest: Any = Any(),
    ): SafeResponse<Unit>

    @GET("app/v3/orders/step")
    suspend fun getStep(): SafeResponse<StepV3Dto>

    @GET("app/v1/orders/delivery-steps")
    suspend fun getDeliverySteps(): SafeResponse<DeliveryStepsDto>

    @POST("app/v1/orders/events/{eventID}/confirm")
    suspend fun confirmEvent(
        @Path("eventID") eventID: String,
    ): SafeResponse<Unit>

    @POST("app/v1/actions/{id}/confirm-step")
    suspend fun confirmActionStep(
        @Path(ACTION_ID) id: Long,
        @Body body: CourierActionConfirmationV1Dto,
    ): SafeResponse<Unit>

    @POST("app/v1/orders/{orderID}/confirm")
    suspend fun confirmOrder(
        @Path(ORDER_ID_PARAM) orderID: String,
    ): SafeResponse<Unit>

    /**
     * The payload type is nullable, so a call can succeed with no event body.
     */
    @GET("app/v6/orders/event")
    suspend fun getOrderEvent(): SafeResponse<CourierEventOnOrderV5Dto?>

    @GET("app/v1/actions")
    suspend fun getCourierActions(): SafeResponse<CourierActionV1Dto>

    /**
     * The payload is nullable here too, so a response may carry no offer.
     */
    @GET("app/v2/order-offer")
    suspend fun getOrderOffer(): SafeResponse<OrderOfferDto?>
}

private const val ORDER_ID_PARAM = "orderID"
/**
 * Matches the {id} placeholder in the confirm-step path.
 */
private const val ACTION_ID = "id"
