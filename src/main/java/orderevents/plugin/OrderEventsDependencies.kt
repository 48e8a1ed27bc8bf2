/*
 * Lists what the order-events component needs from its host: a Context, a ConfigSnapshot, a
 * NotificationAction, an OrdersConfigSource, the orders API and an event flow provider.
 */
package orderevents.plugin

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot

interface OrderEventsDependencies {
    val sessionManager: ConfigSnapshot
    val context: Context
    val errorHandler: NotificationAction
    val networkApi: OrdersConfigSource
    val eventNotifier: CourierOrdersApi
    val eventFlowProvider: EventFlowProvider
}
