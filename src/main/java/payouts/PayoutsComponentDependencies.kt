package payouts

import app.courier.payment.LogisticsBillingApi
import close.NavigationClose
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** What the payouts screen takes from the activity graph. */
interface PayoutsComponentDependencies {
    val payoutsNavigator: NavigationClose
    val analyticsReporter: AnalyticsEventSink
    val logisticsBillingApi: LogisticsBillingApi
}
