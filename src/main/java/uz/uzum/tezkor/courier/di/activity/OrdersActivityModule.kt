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
import orders.di.ActivityLauncher
import orders.di.HandlerList
import orders.di.OrdersApplicationComponent
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import orders.di.ScreenDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.translate.TranslateUseCase

/**
 * Wires the orders feature for the activity: ScreenDependencies feeds OrdersComponent, whose
 * handler list and router are then exposed as their own bindings.
 */
@Module
class OrdersActivityModule {

    /**
     * Gives OrdersComponent the activity's navigator and activity-scoped storage.
     */
    fun provideDependencies(
        ordersNavigator: OrdersNavigator,
        ordersActivitySession: OrdersActivitySession,
        ordersActivityScopeStorage: OrdersActivityScopeStorage
    ): ScreenDependencies = object : ScreenDependencies {
        override fun getActions(): OrdersNavigator = ordersNavigator
        override fun getStorage(): OrdersActivityScopeStorage = ordersActivityScopeStorage
    }

    fun providePlugin(
        ordersApplicationPlugin: OrdersApplicationComponent,
        ordersActivityPluginDependencies: ScreenDependencies
    ): OrdersComponent {
        // Needs both the application-level component and the ScreenDependencies built above, so
        // that object must be available first.
        return OrdersComponent.create(
            ordersApplicationPlugin,
            ordersActivityPluginDependencies
        )
    }

    fun providePluginApi(
        ordersActivityPlugin: OrdersComponent
    ): HandlerList {
        // The HandlerList binding is whatever getCourierConfig returns.
        return ordersActivityPlugin.getCourierConfig()
    }

    fun provideRouter(
        ordersActivityPlugin: OrdersComponent
    ): ActivityLauncher {
        return ordersActivityPlugin.getRouter()
    }

    /**
     * Each getter returns the instance injected here, so the orders feature shares these objects
     * with the rest of the activity graph instead of getting its own copies.
     */
    fun provideScreenDependencies(
        ordersActivityPlugin: OrdersComponent,
        ordersNavigator: OrdersNavigator,
        disposalNavigator: DisposalNavigator,
        logisticsOrdersApi: CourierOrdersApi,
        logisticsCouriersApi: LogisticsCouriersApi,
        applicationContext: Context,
        ordersConfig: OrdersConfig,
        configRepository: ConfigSnapshot,
        analyticsReporter: AnalyticsEventSink,
        urlLauncher: UrlLauncher,
        ordersSupportChatRepositoryAdapter: OrdersSupportRepositoryAdapter,
        ordersBannerLoader: OrdersBannerLoader,
        ordersBottomBarVisibilityChangeListener: OrdersBottomBarVisibilityListener,
        dialerLauncher: DialerLauncher,
        mapLauncher: MapLauncher,
        yandexMapsLauncher: ExternalAppsAnalytics,
        ordersPostponedShiftOfferController: OrdersPostponedShiftOfferControllerAdapter,
        ordersShiftUpdatesRepository: OrdersShiftUpdatesRepository,
        translatorLauncher: TranslatorLauncher,
        translateUseCase: TranslateUseCase
    ): OrdersFeatureDependencies {

        return object : OrdersFeatureDependencies {
            /**
             * This is the same OrdersComponent that the HandlerList and router are read from.
             */
            override fun getPluginDependencies(): OrdersComponent {
                return ordersActivityPlugin
            }

            override fun getOrdersNavigator(): OrdersNavigator {
                return ordersNavigator
            }

            override fun getDisposalNavigator(): DisposalNavigator {
                return disposalNavigator
            }

            override fun getLogisticsOrdersApi(): CourierOrdersApi {
                return logisticsOrdersApi
            }

            override fun getLogisticsCouriersApi(): LogisticsCouriersApi {
                return logisticsCouriersApi
            }

            override fun getContext(): Context {
                return applicationContext
            }

            override fun getConfigRepository(): ConfigSnapshot {
                return configRepository
            }

            override fun getAnalyticsReporter(): AnalyticsEventSink {
                return analyticsReporter
            }

            override fun getUrlLauncher(): UrlLauncher {
                return urlLauncher
            }

            override fun getSupportChatRepositoryAdapter(): OrdersSupportRepositoryAdapter {
                return ordersSupportChatRepositoryAdapter
            }

            override fun getBannerLoader(): OrdersBannerLoader {
                return ordersBannerLoader
            }

            override fun getBottomBarVisibilityListener(): OrdersBottomBarVisibilityListener {
                return ordersBottomBarVisibilityChangeListener
            }

            override fun getDialerLauncher(): DialerLauncher {
                return dialerLauncher
            }

            override fun getMapLauncher(): MapLauncher {
                return mapLauncher
            }

            /**
             * This returns the ExternalAppsAnalytics binding, kept separate from the MapLauncher
             * above.
             */
            override fun getYandexMapsLauncher(): ExternalAppsAnalytics {
                return yandexMapsLauncher
            }

            override fun getPostponedShiftOfferController(): OrdersPostponedShiftOfferControllerAdapter {
                return ordersPostponedShiftOfferController
            }

            override fun getShiftUpdatesRepository(): OrdersShiftUpdatesRepository {
                return ordersShiftUpdatesRepository
            }

            override fun getTranslatorLauncher(): TranslatorLauncher {
                return translatorLauncher
            }

            override fun getTranslateUseCase(): TranslateUseCase {
                return translateUseCase
            }

        }
    }

}
