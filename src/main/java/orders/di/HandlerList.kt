/*
 * Holds the intent handlers that OrdersComponent exposes as intentHandlers, in list order.
 */
package orders.di

class HandlerList(val handlers: List<IntentHandler>)
