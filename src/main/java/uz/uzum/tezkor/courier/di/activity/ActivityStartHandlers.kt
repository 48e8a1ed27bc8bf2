package uz.uzum.tezkor.courier.di.activity

import entry.EntryPointIntentHandler
import orders.di.HandlerList
import uitest.UiTestHandlers
import uitest.UiTestNavigator

/**
 * Container for all Activity Intent handlers.
 * Aggregates different types of handlers and provides a unified list.
 */
class ActivityStartHandlers(
    private val deeplinkActivityStartHandler: EntryPointIntentHandler,
    private val orderHandlers: HandlerList,
    private val uiTestHandlers: UiTestHandlers,
) {

    /**
     * Order is fixed: the deeplink handler, then order handlers, then UI test handlers. If both
     * lists are empty, only the deeplink handler is left. The navigator is bound here, so each
     * call makes new wrappers.
     */
    fun createHandlers(
        uiTestNavigator: UiTestNavigator
    ): List<IntentStartHandler> = listOf(
        deeplinkActivityStartHandler,
    ).plus(
        orderHandlers.handlers.map { orderHandler -> OrderActivityIntentHandler(orderHandler) }
    ).plus(
        uiTestHandlers.handlers.map { handler -> UiTestIntentHandler(handler, uiTestNavigator) }
    )
}
