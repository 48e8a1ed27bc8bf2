/*
 * Builds the banner feature from CourierDependencies. An analytics reporter over the tracker and a
 * BannerLoaderImpl are created lazily, on the first bannerLoader access, and then reused. The
 * loader is wired to the couriers API, the deeplink handler and that reporter.
 */
package banner

import app.banner.analytics.BannerAnalyticsReporter
import courier.banner.BannerFeature
import courier.banner.CourierDependencies
import uz.uzum.tezkor.courier.banner.BannerLoader
import uz.uzum.tezkor.courier.banner.presentation.BannerLoaderImpl

class BannerComponent(private val dependencies: CourierDependencies) : BannerFeature() {

   private val repository by lazy {
      BannerAnalyticsReporter(dependencies.analyticsTracker)
   }
   private val loader by lazy {
      BannerLoaderImpl(
         logisticsCouriersApi = dependencies.logisticsCouriersApi,
         deeplinkHandler = dependencies.deeplinkHandler,
         analytics = repository,
      )
   }

   override val bannerLoader: BannerLoader get() = loader
}
