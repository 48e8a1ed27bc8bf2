/*
 * Watches the current order event, drives a cancellation dialog through two callbacks, and
 * confirms some events with the server. A null event closes the dialog, and ready-at-vendor events
 * are skipped. A cancellation that needs in-app disposal is ignored and cleared without a dialog,
 * while any other cancellation is shown. Only events that get past the when reach the confirmation
 * retry loop and are then unignored.
 */
package uz.uzum.tezkor.courier.order_events.domain

import kotlinx.coroutines.delay
import app.courier.api.CourierOrdersApi
import retrofit2.HttpException
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierEventOnOrderV5Dto.EventType
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderCancelledEventInfoDto.NextActions
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderCancelledEventInfoDto.PaymentOrFine
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData

class ShowOrderEventDialogUsecase(
    private val logisticsOrdersApi: CourierOrdersApi,
    private val orderEventRepository: OrderEventRepository,
) {

    suspend fun startShowingOrderEventDialog(
        showOrderCancelledDialogAction: (OrderCancelledDialogData) -> Unit,
        closeOrderEventDialogAction: () -> Unit,
    ) {
        // The block handles one value at a time, so a long confirmation retry delays handling of
        // the next emitted event.
        orderEventRepository.orderEventFlow.collect { orderEventDto ->
            if (orderEventDto == null) {
                closeOrderEventDialogAction()
                return@collect
            }
            when (orderEventDto.eventType) {
                // Leaves the event unconfirmed and still ignored or unignored as before.
                EventType.ORDER_IS_READY_AT_VENDOR -> return@collect
                EventType.ORDER_CANCELLED -> {
                    // The !! throws if a cancellation event has no cancellation info, and that
                    // exception ends the whole collection.
                    val cancelledOrderInfo = orderEventDto.orderCancelledInfo!!

                    // This case shows no dialog: it ignores the event, clears the current event,
                    // and then falls through to confirmation below.
                    if (cancelledOrderInfo.nextActions == NextActions.NEED_TO_DISPOSE_ORDER_IN_APP) {
                        orderEventRepository.ignoreOrderEvent(orderEventDto.id)
                        orderEventRepository.setOrderEvent(null)
                    } else {
                        showOrderCancelledDialogAction(
                            OrderCancelledDialogData(
                                eventId = orderEventDto.id,
                                orderDisplayId = orderEventDto.orderDisplayID,
                                vendorTitle = orderEventDto.vendor.title,
                                paymentOrFine = when (cancelledOrderInfo.paymentOrFine) {
                                    null -> null
                                    PaymentOrFine.WILL_PAY_FOR_VENDOR_ONLY ->
                                        OrderCancelledDialogData.PaymentOrFine.WILL_PAY_FOR_VENDOR_ONLY

                                    PaymentOrFine.WILL_PAY_FOR_VENDOR_AND_CUSTOMER ->
                                        OrderCancelledDialogData.PaymentOrFine.WILL_PAY_FOR_VENDOR_AND_CUSTOMER

                                    PaymentOrFine.FINE_FOR_CANCELLATION_BY_COURIER ->
                                        OrderCancelledDialogData.PaymentOrFine.FINE_FOR_CANCELLATION_BY_COURIER
                                },
                                nextActions = when (cancelledOrderInfo.nextActions) {
                                    null -> null
                                    NextActions.CAN_KEEP_ORDER ->
                                        OrderCancelledDialogData.NextActions.CAN_KEEP_ORDER

                                    NextActions.NEED_TO_DISPOSE_ORDER ->
                                        OrderCancelledDialogData.NextActions.NEED_TO_DISPOSE_ORDER

                                    // This branch cannot be reached here because that value takes
                                    // the if branch above, but it keeps the when exhaustive.
                                    NextActions.NEED_TO_DISPOSE_ORDER_IN_APP -> null
                                }
                            )
                        )
                        // Shown events skip both confirmation and unignoring in this method.
                        return@collect
                    }
                }
            }
            // Only a success or a 400 or 404 response ends this loop, so a lasting outage keeps
            // the collector stuck on this event.
            while (true) {
                try {
                    logisticsOrdersApi.confirmEvent(orderEventDto.id)
                    break
                } catch (e: Exception) {
                    if (e is HttpException && e.code() in setOf(400, 404)) {
                        break // a 400 or 404 response counts as a confirmation
                    }
                    // For example, a 500 response or a network failure is retried every 5000 ms.
                    delay(5000L)
                }
            }
            // Runs after the loop ends, whether the server accepted the event or answered 400 or
            // 404, and for in-app disposal it undoes the ignore done above.
            orderEventRepository.unignoreOrderEvent(orderEventDto.id)
        }
    }
}
