/*
 * Lists what the host must supply to the balance top-up feature: config, an analytics sink, the
 * couriers API and a navigator. It also supplies a LogisticsBillingApi under the name dispatchers
 * and a MapLauncher under the name permissionChecker.
 */
package uz.uzum.tezkor.courier.balance_top_up

import app.courier.payment.LogisticsBillingApi
import app.courier.home.ConfigSnapshot
import app.courier.settings.MapLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

interface BalanceTopUpDependencies {
    val configRepository: ConfigSnapshot
    val analyticsReporter: AnalyticsEventSink
    val logisticsCouriersApi: LogisticsCouriersApi
    val navigator: BalanceTopUpNavigator

    val dispatchers: LogisticsBillingApi
    val permissionChecker: MapLauncher
}
