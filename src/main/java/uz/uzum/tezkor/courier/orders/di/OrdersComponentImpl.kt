/*
 * Builds the orders screen's dependency graph. Most properties forward on each read to the
 * application-wide component or to the screen dependencies. Five objects are built lazily by
 * companion factories and then cached for this component's lifetime. The OrderOfferFeature in
 * shiftLazy is the root of that lazy graph: presentation, scoped tasks and the handler list all
 * read from it, and scoped tasks also pull in presentation and the router. No lazy depends on
 * itself, so first access in any order resolves without a cycle.
 */
package uz.uzum.tezkor.courier.orders.di

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.OrderOfferFeature
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import orderevents.plugin.EventStateProvider
import orderevents.plugin.OrderEventsPlugin
import orders.di.FlowSource
import orders.di.HandlerList
import orders.di.OrdersApplicationComponent
import orders.di.OrdersComponent
import orders.di.PreferenceSaver
import orders.di.ScreenDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.domain.OfferStartIntentHandler
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.presentation.OrderOfferConfirmationObserver
import uz.uzum.tezkor.courier.orders.ui.OrdersActivityScopedTasksImpl

/**
 * applicationPlugin supplies app-level services; dependencies supplies what belongs to the hosting
 * screen, here actions and storage.
 */
class OrdersComponentImpl(private val applicationPlugin: OrdersApplicationComponent, private val dependencies: ScreenDependencies) : OrdersComponent() {
    override val orderRepository: OrdersCountStore
        get() = applicationPlugin.orderRepository

    override val intentHandlers: HandlerList
        get() = this.getOrdersLazy()

    override val analyticsTracker: AnalyticsEventSink
        get() = applicationPlugin.analyticsTracker

    override val context: Context
        get() = applicationPlugin.context

    override val courierConfig: ConfigSnapshot
        get() = applicationPlugin.courierConfig

    override val locationTracker: CoordinateProvider
        get() = applicationPlugin.locationTracker

    /**
     * lazy uses its default synchronized mode, so each factory runs at most once per component
     * even if several threads reach it first. Passing this is possible because a factory runs only
     * on first access, after the constructor properties are set.
     */
    private val routerLazy: kotlin.Lazy<OrderEventsPlugin> = lazy { createRouter(this) }

    private val shiftLazy: kotlin.Lazy<OrderOfferFeature> = lazy { createShiftProvider(this) }

    private val presentationLazy: kotlin.Lazy<OrderOfferConfirmationObserver> = lazy { createPresentation(this) }

    private val scopedTasksLazy: kotlin.Lazy<OrdersActivityScopedTasksImpl> = lazy { createScopedTasks(this) }

    private val ordersLazy: kotlin.Lazy<HandlerList> = lazy { createOrderList(this) }

    override val ordersApi: CourierOrdersApi
        get() = applicationPlugin.ordersApi

    /**
     * Built once from applicationPlugin.localStorage; repeated reads return the same
     * OrderEventsPlugin.
     */
    override val localStorage: OrderEventsPlugin
        get() = this.getRouterLazy()

    override val eventStateProvider: EventStateProvider
        get() = applicationPlugin.eventStateProvider

    override val translator: OrderOfferFeature
        get() = this.getShiftLazy()

    /**
     * Read from applicationPlugin.translator on each access, not from the OrderOfferFeature cached
     * in shiftLazy.
     */
    override val locationFlowProvider: ShouldEnableLocationFlowProvider
        get() = applicationPlugin.translator.locationFlow

    override val ordersUseCases: OrderStateHolder
        get() = applicationPlugin.ordersUseCases

    override val flowSource: FlowSource
        get() = applicationPlugin.flowSource

    /**
     * The only forwarding property that comes from the screen dependencies rather than from
     * applicationPlugin.
     */
    override val preferences: PreferenceSaver
        get() = dependencies.storage

    override val activityLauncher: OrdersActivityScopedTasksImpl
        get() = this.getScopedTasksLazy()

    private fun getOrdersLazy(): HandlerList = ordersLazy.value

    private fun getPresentationLazy(): OrderOfferConfirmationObserver = presentationLazy.value

    private fun getRouterLazy(): OrderEventsPlugin = routerLazy.value

    private fun getShiftLazy(): OrderOfferFeature = shiftLazy.value

    private fun getScopedTasksLazy(): OrdersActivityScopedTasksImpl = scopedTasksLazy.value

    companion object {
        /**
         * Connects the screen's actions to the shift feature's locationFlow, forcing shiftLazy if
         * it is not yet built.
         */
        private fun createPresentation(impl: OrdersComponentImpl): OrderOfferConfirmationObserver {
            return OrderOfferConfirmationObserver(
                ordersNavigator = impl.dependencies.actions,
                orderOfferConfirmationRepository = impl.getShiftLazy().locationFlow
            )
        }

        private fun createRouter(impl: OrdersComponentImpl): OrderEventsPlugin {
            return OrderEventsPlugin.create(impl.applicationPlugin.localStorage)
        }

        private fun createShiftProvider(impl: OrdersComponentImpl): OrderOfferFeature {
            return OrderOfferFeature.create(impl.applicationPlugin.translator)
        }

        /**
         * Forces shiftLazy, presentationLazy (which itself needs shiftLazy) and routerLazy, so the
         * first read of activityLauncher can build up to four objects.
         */
        private fun createScopedTasks(impl: OrdersComponentImpl): OrdersActivityScopedTasksImpl {
            return OrdersActivityScopedTasksImpl(
                orderOfferActivityScopedTasks = impl.getShiftLazy().confirmOfferHandler,
                navigateToOrderScreenWhenOrderOfferIsConfirmedUsecase = impl.getPresentationLazy(),
                orderEventsActivityScopedTasks = impl.getRouterLazy().dialogHandler
            )
        }

        private fun createOrderList(impl: OrdersComponentImpl): HandlerList {
            // Creates one OfferStartIntentHandler for each registered handler, in registry order.
            // Three registered handlers give a HandlerList of three, and an empty registry gives
            // an empty list.
            val handlers = impl.getShiftLazy().handlerRegistry.handlers
            val list = handlers.map { OfferStartIntentHandler(it) }
            return HandlerList(list)
        }
    }
}
