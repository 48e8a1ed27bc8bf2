/*
 * Declares the screen-level orders graph, which adds intent handlers, preferences, an activity
 * launcher and a location flow provider to services also found in the application-level graph.
 * Factory.create combines an OrdersApplicationComponent with ScreenDependencies into
 * OrdersComponentImpl, and an OrdersComponent is in turn exposed to the feature through
 * OrdersFeatureDependencies.
 */
package orders.di

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.OrderOfferFeature
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import orderevents.plugin.EventStateProvider
import orderevents.plugin.OrderEventsPlugin
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.di.OrdersComponentImpl
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore

abstract class OrdersComponent {
    abstract val context: Context
    abstract val analyticsTracker: AnalyticsEventSink
    abstract val courierConfig: ConfigSnapshot
    abstract val orderRepository: OrdersCountStore
    abstract val locationTracker: CoordinateProvider
    abstract val intentHandlers: HandlerList
    abstract val ordersApi: CourierOrdersApi
    abstract val localStorage: OrderEventsPlugin
    abstract val eventStateProvider: EventStateProvider
    abstract val translator: OrderOfferFeature
    abstract val ordersUseCases: OrderStateHolder
    abstract val locationFlowProvider: ShouldEnableLocationFlowProvider
    abstract val preferences: PreferenceSaver
    abstract val flowSource: FlowSource
    abstract val activityLauncher: ActivityLauncher

    companion object Factory {
        /**
         * Takes an already-built application component, so OrdersApplicationComponent.create has
         * to run before this; each call makes a fresh implementation.
         */
        fun create(
            ordersApplicationPlugin: OrdersApplicationComponent,
            dependencies: ScreenDependencies
        ): OrdersComponent {
            return OrdersComponentImpl(ordersApplicationPlugin, dependencies)
        }
    }
}
