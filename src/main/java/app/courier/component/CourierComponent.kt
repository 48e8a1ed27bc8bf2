/*
 * Single access point through which courier features fetch shared dependencies: config snapshot,
 * analytics sink, couriers API, URL launcher, billing API, flow launcher, top-up screen and token
 * provider.
 */
package app.courier.component

import app.courier.home.ConfigSnapshot
import app.courier.payment.LogisticsBillingApi
import app.courier.settings.UrlLauncher

import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

interface CourierComponent {
    fun getHomeState(): ConfigSnapshot
    fun getAnalyticsTracker(): AnalyticsEventSink
    fun getLogisticsCouriersApi(): LogisticsCouriersApi
    fun getSettingsStore(): UrlLauncher
    fun getPaymentRouter(): LogisticsBillingApi
    fun getBelsaRiaFlowLauncher(): BalanceBelsaRiaFlowLauncher
    fun getBalanceTopUp(): BalanceTopUpScreen
    /**
     * Token access goes through TokenProvider, whose result may be null.
     */
    fun getTokenProvider(): TokenProvider
}
