/*
 * Exposes the dialog handler, resources, confirm use case and orders source that the order-events
 * UI works with. The create function wraps an existing OrderEventsComponent in an
 * OrderEventsPluginImpl, so OrderEventsComponent.create must be called first.
 */
package orderevents.plugin

import orderevents.impl.OrderEventsPluginImpl
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventUsecase
import uz.uzum.tezkor.courier.order_events.presentation.OrderEventResources

abstract class OrderEventsPlugin {
    abstract val dialogHandler: OrderEventDialogHandler
    abstract val presenter: OrderEventResources
    abstract val confirmOrderEvent: ConfirmOrderEventUsecase
    abstract val navigator: OrdersConfigSource

    companion object {
        fun create(
            orderEventsApplicationPlugin: OrderEventsComponent
        ): OrderEventsPlugin {
            return OrderEventsPluginImpl(orderEventsApplicationPlugin)
        }
    }
}
