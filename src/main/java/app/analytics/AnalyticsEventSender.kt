/*
 * Adapts the repository to the kit's event-sender interface: construction calls h() on the
 * repository once, and each sendEvent hands its event unchanged to g().
 */
package app.analytics

import analytics.kit.AnalyticsEventSender as KitAnalyticsEventSender
import zendesk.analyticskit.android.internal.data.AnalyticsRepository
import zendesk.analyticskit.android.model.a_2

class AnalyticsEventSender(
    private val analyticsRepository: AnalyticsRepository
) : KitAnalyticsEventSender {

    init {
        analyticsRepository.h()
    }

    override suspend fun sendEvent(analyticsEvent: a_2) {
        analyticsRepository.g(analyticsEvent)
    }
}
