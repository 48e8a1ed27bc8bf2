/*
 * Lists what the orders feature screens take from outside: analytics, API clients, shift-screen
 * callbacks and postponed offers, launchers for URLs, the dialer, maps and a translator, disposal
 * navigation, banner loading, visibility updates and two state flows. It also carries an
 * OrdersComponent, linking the feature to the screen-level graph.
 */
package orders.di

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.settings.UrlLauncher
import disposal.DisposalNavigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.translate.TranslateUseCase

interface OrdersFeatureDependencies {
    val context: Context
    val analyticsEventSink: AnalyticsEventSink
    val courierOrdersApi: CourierOrdersApi
    val shiftScreenCallbacks: ShiftScreenCallbacks
    val postponedShiftOffers: PostponedShiftOffers
    val shiftConfigs: ConfigSnapshot
    val logisticsCouriersApi: LogisticsCouriersApi
    /**
     * This component is itself built from ScreenDependencies, whose actions use the same
     * ShiftScreenCallbacks type as shiftScreenCallbacks here.
     */
    val ordersComponent: OrdersComponent
    val urlLauncher: UrlLauncher
    val translateUseCase: TranslateUseCase
    val dialerLauncher: DialerLauncher
    val mapLauncher: MapLauncher
    val externalAppsAnalytics: ExternalAppsAnalytics
    val translatorLauncher: TranslatorLauncher
    val disposalNavigator: DisposalNavigator
    val visibilityUpdater: VisibilityUpdater
    val ordersBannerLoader: OrdersBannerLoader
    val flowSourceTwo: FlowSourceTwo
    val flowSourceOne: FlowSourceOne
}
