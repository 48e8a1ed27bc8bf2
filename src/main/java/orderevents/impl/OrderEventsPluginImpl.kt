/*
 * Adds the activity-scoped order cancelled dialog on top of an OrderEventsComponent and forwards
 * everything else to it. Activity and application code therefore share one repository and one
 * confirmation use case.
 */
package orderevents.impl

import orderevents.plugin.OrderEventDialogHandler
import orderevents.plugin.OrderEventsComponent
import orderevents.plugin.OrderEventsPlugin
import orderevents.plugin.OrdersConfigSource
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventsActivityScopedTasksImpl
import uz.uzum.tezkor.courier.order_events.domain.ShowOrderEventDialogUsecase
import uz.uzum.tezkor.courier.order_events.presentation.OrderEventResources

/** Activity-level order events: the order cancelled dialog, over the application component. */
internal class OrderEventsPluginImpl(
    private val component: OrderEventsComponent,
) : OrderEventsPlugin() {

    /**
     * Built on first access over the component's eventStore and repository, so the dialog reads
     * the events that the application-level tasks stored.
     */
    override val dialogHandler: OrderEventDialogHandler by lazy {
        OrderEventsActivityScopedTasksImpl(ShowOrderEventDialogUsecase(component.eventStore, component.repository))
    }

    override val presenter: OrderEventResources
        get() = component.presenter

    override val confirmOrderEvent: ConfirmOrderEventUsecase
        get() = component.confirmOrderEvent

    override val navigator: OrdersConfigSource
        get() = component.navigator
}
