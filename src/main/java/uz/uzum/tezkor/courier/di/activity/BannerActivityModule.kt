/*
 * Builds the banner feature and exposes its BannerLoader to the graph. The graph's
 * LogisticsCouriersApi, BannerDeeplinkHandler and AnalyticsEventSink are packed into a private
 * CourierDependencies holder. BannerFeature.create consumes that holder, and the loader is then
 * read from the resulting feature.
 */
package uz.uzum.tezkor.courier.di.activity

import courier.banner.BannerFeature
import courier.banner.CourierDependencies
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.banner.BannerLoader
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class BannerActivityModule {

    @Provides
    fun createBannerActivityPlugin(
        bannerActivityPluginDependencies: CourierDependencies,
    ): BannerFeature {
        return BannerFeature.create(
            dependencies = bannerActivityPluginDependencies
        )
    }

    /**
     * The arguments are renamed to match the interface: the reporter becomes analyticsTracker and
     * the handler becomes deeplinkHandler.
     */
    @Provides
    fun createBannerActivityPluginDependencies(
        logisticsCouriersApi: LogisticsCouriersApi,
        bannerDeeplinkHandler: BannerDeeplinkHandler,
        analyticsReporter: AnalyticsEventSink,
    ): CourierDependencies {
        return BannerActivityPluginDependencies(
            logisticsCouriersApi = logisticsCouriersApi,
            deeplinkHandler = bannerDeeplinkHandler,
            analyticsTracker = analyticsReporter,
        )
    }

    /**
     * The method carries no scope, so each BannerLoader request asks Dagger for a BannerFeature,
     * which calls BannerFeature.create again.
     */
    @Provides
    fun provideBannerLoader(bannerActivityPlugin: BannerFeature): BannerLoader {
        return bannerActivityPlugin.bannerLoader
    }

    /**
     * Private, so the feature sees these three values only through the CourierDependencies
     * interface.
     */
    private class BannerActivityPluginDependencies(
        override val logisticsCouriersApi: LogisticsCouriersApi,
        override val deeplinkHandler: BannerDeeplinkHandler,
        override val analyticsTracker: AnalyticsEventSink,
    ) : CourierDependencies

}
