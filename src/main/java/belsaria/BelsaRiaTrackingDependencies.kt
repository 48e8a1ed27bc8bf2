package belsaria

import app.courier.payment.LogisticsBillingApi
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** What the refill amount screen takes from its host (the activity graph binds it). */
interface BelsaRiaTrackingDependencies {
    val analyticsReporter: AnalyticsEventSink
    val logisticsBillingApi: LogisticsBillingApi
    val belsaRiaActivityPlugin: BelsaRiaActivityPlugin
}
