/*
 * Lists what BannerFeature.create takes from its host: a couriers API, a deeplink handler and an
 * analytics sink.
 */
package courier.banner

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

interface CourierDependencies {
    val logisticsCouriersApi: LogisticsCouriersApi
    val deeplinkHandler: DeeplinkHandler
    val analyticsTracker: AnalyticsEventSink
}
