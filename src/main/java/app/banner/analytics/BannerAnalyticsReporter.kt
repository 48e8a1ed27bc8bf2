/*
 * Sends banner click and show events to an AnalyticsEventSink as non-screen events flagged for the
 * click stream. Both methods build the same parameters: the place name from toAnalyticsPlace, the
 * image link, and the deeplink only when it is non-null, since listOfNotNull drops the null entry.
 */
package app.banner.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.banner.BannerPlace

class BannerAnalyticsReporter(private val analyticsReporter: AnalyticsEventSink) {

    /**
     * Reports "banner.click"; a null deeplink yields two parameters instead of three.
     */
    fun reportBannerClick(imageLink: String, deeplink: String?, bannerPlace: BannerPlace) {
        analyticsReporter.reportNonScreenEvent(
            eventName = "banner.click",
            params = listOfNotNull(
                AnalyticsParameter.StringParameter(
                    "place",
                    toAnalyticsPlace(bannerPlace),
                ),
                AnalyticsParameter.StringParameter("image", imageLink),
                deeplink?.let { AnalyticsParameter.StringParameter("deeplink", it) },
            ),
            sendToClickStream = true,
        )
    }

    /**
     * Same parameters as reportBannerClick, under the event name "banner.show".
     */
    fun reportBannerShow(imageLink: String, deeplink: String?, bannerPlace: BannerPlace) {
        analyticsReporter.reportNonScreenEvent(
            eventName = "banner.show",
            params = listOfNotNull(
                AnalyticsParameter.StringParameter(
                    "place",
                    toAnalyticsPlace(bannerPlace),
                ),
                AnalyticsParameter.StringParameter("image", imageLink),
                deeplink?.let { AnalyticsParameter.StringParameter("deeplink", it) },
            ),
            sendToClickStream = true,
        )
    }
}
