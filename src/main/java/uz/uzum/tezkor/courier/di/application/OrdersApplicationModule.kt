/*
 * Builds the orders feature: provideOrdersDependencies gathers app-level objects into an anonymous
 * OrdersAppDependencies, createOrdersApplicationPlugin passes it to
 * OrdersApplicationComponent.create, and three methods read FlowWithFlag, FlowSource and
 * SuspendRefresher off the resulting component. The bind methods at the end map app
 * implementations onto the FloatProvider, FlowProvider and PendingIntentFactory types the
 * dependencies object requests. Nothing here is scoped, so each request reruns the chain.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import dagger.Module
import dagger.Provides
import orders.di.FloatProvider
import orders.di.FlowProvider
import orders.di.FlowSource
import orders.di.FlowWithFlag
import orders.di.OrdersAppDependencies
import orders.di.OrdersApplicationComponent
import orders.di.PendingIntentFactory
import orders.di.SuspendRefresher
import app.courier.api.CourierOrdersApi
import logistics.LogisticsOrdersLogApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.NotificationIntentFactory
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.di.activity.OrderDisposalConfigAdapter
import uz.uzum.tezkor.courier.domain.OfferRingVolumeRepositoryImpl
import uz.uzum.tezkor.courier.domain.OrderPushMessagesRepositoryImpl
import uz.uzum.tezkor.courier.location.CoordinateProvider

@Module
internal class OrdersApplicationModule {

    @Provides
    fun provideOrdersFeatureOne(
        ordersApplicationPlugin: OrdersApplicationComponent,
    ): FlowWithFlag = ordersApplicationPlugin.flowWithFlag

    @Provides
    fun provideOrdersFeatureTwo(
        ordersApplicationPlugin: OrdersApplicationComponent,
    ): FlowSource = ordersApplicationPlugin.flowSource

    /**
     * Unscoped: each request for FlowWithFlag, FlowSource, SuspendRefresher or the component
     * itself calls create again, so asking once for each of the three outputs yields three
     * separate components.
     */
    @Provides
    fun createOrdersApplicationPlugin(
        dependencies: OrdersAppDependencies,
    ): OrdersApplicationComponent = OrdersApplicationComponent.create(dependencies)

    /**
     * Context comes from the factory's BindsInstance, OrdersAuthAdapter is requested as its
     * concrete type, and FloatProvider, FlowProvider and PendingIntentFactory come from the bind
     * methods below.
     */
    @Provides
    fun provideOrdersDependencies(
        logisticsOrdersLogApi: LogisticsOrdersLogApi,
        logisticsCouriersApi: LogisticsCouriersApi,
        logisticsOrdersApi: CourierOrdersApi,
        ordersAuthRepository: OrdersAuthAdapter,
        applicationContext: Context,
        ordersApplicationAssetsProvider: PendingIntentFactory,
        ordersDebugConfig: FloatProvider,
        configRepository: ConfigSnapshot,
        analyticsReporter: AnalyticsEventSink,
        ordersConfig: OrderDisposalConfigAdapter,
        orderPushMessagesRepository: FlowProvider,
        coordinateProvider: CoordinateProvider,
    ): OrdersAppDependencies = object : OrdersAppDependencies {
        // Override names differ from the parameter names; the wiring is set by which value each
        // override gets, so stringProvider is filled from ordersConfig.
        override val stringProvider: OrderDisposalConfigAdapter = ordersConfig
        override val context: Context = applicationContext
        override val pendingIntentFactory: PendingIntentFactory =
            ordersApplicationAssetsProvider
        // Orders code sees login state through this, since OrdersAuthAdapter forwards
        // authRepository.observeIsLoggedIn().
        override val flowSourceWithState: OrdersAuthAdapter = ordersAuthRepository
        override val ordersApi: CourierOrdersApi = logisticsOrdersApi
        override val bannerLoader: LogisticsOrdersLogApi = logisticsOrdersLogApi
        override val locationTracker: CoordinateProvider = coordinateProvider
        override val analyticsTracker: AnalyticsEventSink = analyticsReporter
        override val courierConfig: ConfigSnapshot = configRepository
        override val logisticsCouriersApi: LogisticsCouriersApi = logisticsCouriersApi
        // Backed by OfferRingVolumeRepositoryImpl through bindOrdersDebugConfig.
        override val floatProvider: FloatProvider = ordersDebugConfig
        // Backed by OrderPushMessagesRepositoryImpl through bindOrderPushMessagesRepository.
        override val flowProvider: FlowProvider = orderPushMessagesRepository
    }

    @Provides
    fun provideOrdersFeatureThree(
        ordersApplicationPlugin: OrdersApplicationComponent,
    ): SuspendRefresher = ordersApplicationPlugin.refresher

    @Provides
    fun bindOrdersDebugConfig(
        impl: OfferRingVolumeRepositoryImpl,
    ): FloatProvider = impl

    @Provides
    fun bindOrderPushMessagesRepository(
        impl: OrderPushMessagesRepositoryImpl,
    ): FlowProvider = impl

    @Provides
    fun bindOrdersAssetsProvider(
        impl: NotificationIntentFactory,
    ): PendingIntentFactory = impl
}
