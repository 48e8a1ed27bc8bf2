/*
 * Declares the application-scoped orders graph: services such as the orders API, the refresher,
 * the order-events component, the offer plugin, the state holder and state flows. Callers get an
 * instance through Factory.create, which builds OrdersApplicationComponentImpl from
 * OrdersAppDependencies, and that component is then passed along with screen dependencies to
 * OrdersComponent.create.
 */
package orders.di

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.OrderOfferPlugin
import orderevents.plugin.EventStateProvider
import orderevents.plugin.OrderEventsComponent
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.di.OrdersApplicationComponentImpl
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore

abstract class OrdersApplicationComponent {
    abstract val context: Context
    abstract val analyticsTracker: AnalyticsEventSink
    abstract val ordersApi: CourierOrdersApi
    abstract val refresher: SuspendRefresher
    abstract val courierConfig: ConfigSnapshot
    abstract val localStorage: OrderEventsComponent
    abstract val eventStateProvider: EventStateProvider
    abstract val translator: OrderOfferPlugin
    abstract val ordersUseCases: OrderStateHolder
    abstract val locationTracker: CoordinateProvider
    abstract val flowWithFlag: FlowWithFlag
    abstract val flowSource: FlowSource
    abstract val orderRepository: OrdersCountStore

    companion object Factory {
        /**
         * Builds a new implementation on each call, and nothing here caches the result.
         */
        fun create(dependencies: OrdersAppDependencies): OrdersApplicationComponent {
            return OrdersApplicationComponentImpl(dependencies)
        }
    }
}
