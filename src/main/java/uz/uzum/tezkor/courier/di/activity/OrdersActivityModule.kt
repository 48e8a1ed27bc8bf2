/*
 * Wires the orders feature into the activity scope. provideDependencies exposes the shift
 * navigator and scope storage as ScreenDependencies. providePlugin combines those with the
 * application-level component into an OrdersComponent, from which providePluginApi and
 * provideRouter read the intent handlers and activity launcher. provideScreenDependencies passes a
 * component plus APIs, context, configuration, analytics, launchers and adapters to the feature as
 * one OrdersFeatureDependencies. ScreenDependencies must exist before an OrdersComponent can be
 * created, and the component before the three methods that take it.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import app.courier.home.ConfigSnapshot
import dagger.Module
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.settings.UrlLauncher
import app.courier.api.CourierOrdersApi
import orders.OrdersActivitySession
import orders.di.ActivityLauncher
import orders.di.HandlerList
import orders.di.OrdersApplicationComponent
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import orders.di.FlowSourceOne
import orders.di.FlowSourceTwo
import orders.di.PostponedShiftOffers
import orders.di.PreferenceSaver
import orders.di.ShiftScreenCallbacks
import orders.di.VisibilityUpdater
import disposal.DisposalNavigator
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import orders.di.ScreenDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.translate.TranslateUseCase

@Module
class OrdersActivityModule {

    /**
     * Both members are getters over the captured arguments, so every read returns the instance
     * passed in. ShiftNavigatorAdapter serves as the screen callbacks and
     * ActivityScopeStorageAdapter as the preference saver.
     */
    fun provideDependencies(
        ordersNavigator: ShiftNavigatorAdapter,
        ordersActivitySession: OrdersActivitySession,
        ordersActivityScopeStorage: ActivityScopeStorageAdapter
    ): ScreenDependencies = object : ScreenDependencies {
        override val actions: ShiftScreenCallbacks get() = ordersNavigator
        override val storage: PreferenceSaver get() = ordersActivityScopeStorage
    }

    /**
     * Builds the component from the application-level component and the ScreenDependencies above,
     * passed in the order create takes them.
     */
    fun providePlugin(
        ordersApplicationPlugin: OrdersApplicationComponent,
        ordersActivityPluginDependencies: ScreenDependencies
    ): OrdersComponent {
        return OrdersComponent.create(
            ordersApplicationPlugin,
            ordersActivityPluginDependencies
        )
    }

    /**
     * Reads intentHandlers from a component built elsewhere, so the activity gets the feature's
     * HandlerList without constructing it.
     */
    fun providePluginApi(
        ordersActivityPlugin: OrdersComponent
    ): HandlerList {
        return ordersActivityPlugin.intentHandlers
    }

    /**
     * Exposes the component's activityLauncher. Like providePluginApi, it needs an OrdersComponent
     * such as the one providePlugin creates.
     */
    fun provideRouter(
        ordersActivityPlugin: OrdersComponent
    ): ActivityLauncher {
        return ordersActivityPlugin.activityLauncher
    }

    /**
     * Several adapters fill members whose type differs from the adapter's own name, for example
     * OrdersSupportRepositoryAdapter as FlowSourceTwo and NavigationTabBarAdapter as
     * VisibilityUpdater.
     */
    fun provideScreenDependencies(
        ordersActivityPlugin: OrdersComponent,
        ordersNavigator: ShiftNavigatorAdapter,
        disposalNavigator: DisposalNavigatorAdapter,
        logisticsOrdersApi: CourierOrdersApi,
        logisticsCouriersApi: LogisticsCouriersApi,
        applicationContext: Context,
        ordersConfig: OrderDisposalConfigAdapter,
        configRepository: ConfigSnapshot,
        analyticsReporter: AnalyticsEventSink,
        urlLauncher: UrlLauncher,
        ordersSupportChatRepositoryAdapter: OrdersSupportRepositoryAdapter,
        ordersBannerLoader: OrdersBannerLoaderAdapter,
        ordersBottomBarVisibilityChangeListener: NavigationTabBarAdapter,
        dialerLauncher: DialerLauncher,
        mapLauncher: MapLauncher,
        yandexMapsLauncher: ExternalAppsAnalytics,
        ordersPostponedShiftOfferController: OrdersPostponedShiftOfferControllerAdapter,
        ordersShiftUpdatesRepository: RalmeFenAdapter,
        translatorLauncher: TranslatorLauncher,
        translateUseCase: TranslateUseCase
    ): OrdersFeatureDependencies {

        // Every member is a getter returning a captured reference, so nothing is created per read
        // and each access yields the object handed to this method.
        return object : OrdersFeatureDependencies {
            override val ordersComponent: OrdersComponent get() {
                return ordersActivityPlugin
            }

            /**
             * ShiftNavigatorAdapter also fills the actions member of ScreenDependencies, so both
             * dependency objects reach the same navigator type.
             */
            override val shiftScreenCallbacks: ShiftScreenCallbacks get() {
                return ordersNavigator
            }

            override val disposalNavigator: DisposalNavigator get() {
                return disposalNavigator
            }

            override val courierOrdersApi: CourierOrdersApi get() {
                return logisticsOrdersApi
            }

            override val logisticsCouriersApi: LogisticsCouriersApi get() {
                return logisticsCouriersApi
            }

            override val context: Context get() {
                return applicationContext
            }

            override val shiftConfigs: ConfigSnapshot get() {
                return configRepository
            }

            override val analyticsEventSink: AnalyticsEventSink get() {
                return analyticsReporter
            }

            override val urlLauncher: UrlLauncher get() {
                return urlLauncher
            }

            /**
             * The support-chat adapter is seen by the feature only through the FlowSourceTwo
             * interface.
             */
            override val flowSourceTwo: FlowSourceTwo get() {
                return ordersSupportChatRepositoryAdapter
            }

            override val ordersBannerLoader: OrdersBannerLoader get() {
                return ordersBannerLoader
            }

            override val visibilityUpdater: VisibilityUpdater get() {
                return ordersBottomBarVisibilityChangeListener
            }

            override val dialerLauncher: DialerLauncher get() {
                return dialerLauncher
            }

            override val mapLauncher: MapLauncher get() {
                return mapLauncher
            }

            /**
             * This slot is filled from the parameter named yandexMapsLauncher. Its declared type,
             * ExternalAppsAnalytics, is what matches the member.
             */
            override val externalAppsAnalytics: ExternalAppsAnalytics get() {
                return yandexMapsLauncher
            }

            override val postponedShiftOffers: PostponedShiftOffers get() {
                return ordersPostponedShiftOfferController
            }

            /**
             * RalmeFenAdapter backs FlowSourceOne, while FlowSourceTwo above comes from the
             * support adapter.
             */
            override val flowSourceOne: FlowSourceOne get() {
                return ordersShiftUpdatesRepository
            }

            override val translatorLauncher: TranslatorLauncher get() {
                return translatorLauncher
            }

            override val translateUseCase: TranslateUseCase get() {
                return translateUseCase
            }

        }
    }

}
