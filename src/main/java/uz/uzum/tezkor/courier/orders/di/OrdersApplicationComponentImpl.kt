/*
 * Wires the order features at application scope. It takes OrdersAppDependencies, lazily builds
 * stores, repositories and adapters, and exposes them through overrides of
 * OrdersApplicationComponent. Two sub-components get their inputs from private delegate classes
 * that read back into this component: the offer plugin behind translator and the events component
 * behind localStorage. Because of this, every path shares the same lazily created instance of each
 * object. Nothing is built until it is first read, so the order of the declarations does not
 * matter. refresher combines scheduled tasks from both sub-components.
 */
package uz.uzum.tezkor.courier.orders.di

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.OfferNotificationFactory
import app.courier.orderoffer.OrderOfferDependencies
import app.courier.orderoffer.OrderOfferPlugin
import logistics.LogisticsOrdersLogApi
import orderevents.plugin.OrderEventsComponent
import orderevents.plugin.OrderEventsDependencies
import orders.di.OrdersAppDependencies
import orders.di.OrdersApplicationComponent
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.domain.ActiveOrderCountSourceImpl
import uz.uzum.tezkor.courier.orders.domain.OrderEventsActiveShiftRepositoryImpl
import uz.uzum.tezkor.courier.orders.domain.OrderOfferPushMessagesRepositoryImpl
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersActiveShiftAdapter
import uz.uzum.tezkor.courier.orders.domain.OrdersActiveShiftRepositoryImpl
import uz.uzum.tezkor.courier.orders.domain.OrdersApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.orders.domain.OrdersAuthAdapter
import uz.uzum.tezkor.courier.orders.domain.OrdersConfigAdapter
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.domain.OrdersDebugConfigAdapter
import uz.uzum.tezkor.courier.orders.presentation.OrdersNotificationIntentProvider

internal class OrdersApplicationComponentImpl(
    private val dependencies: OrdersAppDependencies,
) : OrdersApplicationComponent() {

    /**
     * One store instance is shared by orderRepository and by the count source behind flowWithFlag.
     */
    private val sharedState by lazy { OrdersCountStore() }

    override val orderRepository: OrdersCountStore
        get() = sharedState

    override val analyticsTracker: AnalyticsEventSink
        get() = dependencies.analyticsTracker

    override val courierConfig: ConfigSnapshot
        get() = dependencies.courierConfig

    private val orderNotifications by lazy {
        ActiveOrderCountSourceImpl(activeOrderCountRepository = sharedState)
    }

    /**
     * This single OrderStateHolder backs ordersUseCases, activeShiftRepository and
     * eventsRepository, so the offer and events paths all work on the same state.
     */
    private val ordersRepository by lazy {
        OrderStateHolder()
    }

    override val flowWithFlag: ActiveOrderCountSourceImpl
        get() = orderNotifications

    /**
     * Exposed as flowSource and also wrapped by the adapter that the offer plugin receives as
     * stateFlow.
     */
    private val activeShiftRepository by lazy { OrdersActiveShiftRepositoryImpl(ordersRepository) }

    override val flowSource: OrdersActiveShiftRepositoryImpl
        get() = activeShiftRepository

    override val context: Context
        get() = dependencies.context

    override val locationTracker: CoordinateProvider
        get() = dependencies.locationTracker

    override val ordersUseCases: OrderStateHolder
        get() = ordersRepository

    override val ordersApi: CourierOrdersApi
        get() = dependencies.ordersApi

    /**
     * Each delegate keeps a reference to this component and reads the component's lazy properties
     * on every getter call, so creating a delegate builds nothing else.
     */
    private val pendingIntents by lazy { OrdersPendingIntentDelegate(component = this) }

    private val shiftLocalSource by lazy { OrdersDebugConfigAdapter(ordersDebugConfig = dependencies.floatProvider) }

    private val activeOrdersNotificationsRepository by lazy {
        OrdersActiveShiftAdapter(ordersActiveShiftRepository = activeShiftRepository)
    }

    private val offerPushMessagesRepository by lazy { OrderOfferPushMessagesRepositoryImpl(orderPushMessagesRepository = dependencies.flowProvider) }

    private val orderStorage by lazy { OrdersAuthAdapter(ordersAuthRepository = dependencies.flowSourceWithState) }

    private val dataDelegate by lazy { OrdersDataDelegate(component = this) }

    /**
     * Built on first read from dataDelegate. Its locationActions feed applicationTasks.
     */
    override val translator: OrderOfferPlugin by lazy { OrderOfferPlugin.create(dataDelegate) }

    private val shiftsSource by lazy { OrdersConfigAdapter(ordersConfig = dependencies.stringProvider) }

    /**
     * There is no backing field, so every call reads applicationTasks. The first call builds both
     * the offer plugin and the events component.
     */
    override val refresher: OrdersApplicationScopedTasksImpl
        get() = applicationTasks

    private val eventsRepository by lazy { OrderEventsActiveShiftRepositoryImpl(ordersRepository) }

    private val presentationModule by lazy { OrdersNotificationIntentProvider(assetsProvider = dependencies.pendingIntentFactory) }

    private val dependenciesDelegate by lazy { OrdersComponentDelegate(component = this) }

    /**
     * Reading eventStateProvider also forces this component to be created.
     */
    override val localStorage by lazy { OrderEventsComponent.create(dependencies = dependenciesDelegate) }

    override val eventStateProvider by lazy { localStorage.eventStateProvider }

    /**
     * Combines the offer plugin's location tasks with the events component's pending events
     * source.
     */
    private val applicationTasks by lazy {
        OrdersApplicationScopedTasksImpl(
            offerApplicationScopedTasks = translator.locationActions,
            orderEventsApplicationScopedTasks = localStorage.pendingEventsSource,
        )
    }

    // Dependencies handed to the order events component.
    private class OrdersComponentDelegate(
        private val component: OrdersApplicationComponentImpl,
    ) : OrderEventsDependencies {

        /**
         * Every getter forwards on each read without caching. Some values come straight from
         * dependencies and others are this component's lazy objects.
         */
        override val sessionManager: ConfigSnapshot
            get() = component.dependencies.courierConfig

        override val context: Context
            get() = component.dependencies.context

        /**
         * This is the notification intent provider that wraps pendingIntentFactory.
         */
        override val errorHandler: OrdersNotificationIntentProvider
            get() = component.presentationModule

        override val networkApi: OrdersConfigAdapter
            get() = component.shiftsSource

        override val eventNotifier: CourierOrdersApi
            get() = component.dependencies.ordersApi

        /**
         * It wraps the same OrderStateHolder as flowSource.
         */
        override val eventFlowProvider: OrderEventsActiveShiftRepositoryImpl
            get() = component.eventsRepository
    }

    // Dependencies handed to the order offer plugin.
    private class OrdersDataDelegate(
        private val component: OrdersApplicationComponentImpl,
    ) : OrderOfferDependencies {

        /**
         * As in the events delegate, these getters mix values taken directly from dependencies
         * with the component's lazy adapters.
         */
        override val locationTracker: CoordinateProvider
            get() = component.dependencies.locationTracker
        override val notificationFactory: OrdersPendingIntentDelegate
            get() = component.pendingIntents
        override val analytics: AnalyticsEventSink
            get() = component.dependencies.analyticsTracker
        override val networkClient: CourierOrdersApi
            get() = component.dependencies.ordersApi
        override val context: Context
            get() = component.dependencies.context
        override val locationAccuracy: OrdersDebugConfigAdapter
            get() = component.shiftLocalSource
        /**
         * This adapter wraps activeShiftRepository, so the plugin observes the shared
         * OrderStateHolder.
         */
        override val stateFlow: OrdersActiveShiftAdapter
            get() = component.activeOrdersNotificationsRepository
        override val orderFlow: OrdersAuthAdapter
            get() = component.orderStorage
        /**
         * The plugin receives dependencies.bannerLoader here.
         */
        override val serializer: LogisticsOrdersLogApi
            get() = component.dependencies.bannerLoader
        override val config: ConfigSnapshot
            get() = component.dependencies.courierConfig
        override val flowSource: OrderOfferPushMessagesRepositoryImpl
            get() = component.offerPushMessagesRepository
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = component.dependencies.logisticsCouriersApi
    }

    // Forwards offer notification requests to the app's push notifier.
    private class OrdersPendingIntentDelegate(
        private val component: OrdersApplicationComponentImpl,
    ) : OfferNotificationFactory {
        /**
         * The requestCode is read from the factory on every access.
         */
        override val notificationId: Int
            get() = component.dependencies.pendingIntentFactory.requestCode

        override fun createPendingIntent(requestCode: Int, intentMapper: (Intent) -> Intent?): PendingIntent {
            // The request code passes through unchanged. If intentMapper returns null for an
            // intent, the original intent is used instead, so the factory always gets a non-null
            // Intent.
            return component.dependencies.pendingIntentFactory.createPendingIntent(requestCode) { intentMapper(it) ?: it }
        }
    }
}
