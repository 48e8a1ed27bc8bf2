/*
 * Five collaborators supplied by the host screen. Two are named differently from their types:
 * settingsDependency is a UrlLauncher and schedulerDependency is a ConfigSnapshot.
 */
package app.dependencies

import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersBannerLoader

/**
 * What the orders screen hands to its no-active-orders child screen.
 */
interface CourierDependencies {
    val settingsDependency: UrlLauncher
    val noActiveOrdersBannerLoader: NoActiveOrdersBannerLoader
    val analytics: AnalyticsEventSink
    val logisticsCouriersApi: LogisticsCouriersApi
    val schedulerDependency: ConfigSnapshot
}
