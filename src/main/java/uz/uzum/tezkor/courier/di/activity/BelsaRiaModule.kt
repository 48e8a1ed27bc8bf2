/*
 * Builds the CourierComponent that the balance screens read their collaborators from. The first
 * provider narrows BalanceBelsaRiaFlowLauncherAdapter to its interface. The second receives that
 * launcher along with seven other bindings and returns an anonymous component whose getters each
 * return one injected object unchanged. Neither provider has a scope annotation, so Dagger runs it
 * for every request and each consumer receives a new wrapper object.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.component.BalanceTopUpScreen
import app.courier.component.CourierComponent
import app.courier.component.TokenProvider
import app.courier.payment.LogisticsBillingApi
import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.navigation.BalanceBelsaRiaFlowLauncherAdapter

@Module
class BelsaRiaModule {

    /**
     * Binds the adapter to the launcher interface, so consumers depend only on
     * BalanceBelsaRiaFlowLauncher.
     */
    @Provides
    fun provideBelsaRiaFlowLauncher(
        adapter: BalanceBelsaRiaFlowLauncherAdapter
    ): BalanceBelsaRiaFlowLauncher = adapter




    /**
     * The belsaRiaFlowLauncher parameter is satisfied by provideBelsaRiaFlowLauncher above, so it
     * receives the adapter typed as the interface.
     */
    @Provides
    fun provideBelsaRiaDependencies(
        logisticsBillingApi: LogisticsBillingApi,
        balanceNavigator: BalanceTopUpScreen,
        urlLauncher: UrlLauncher,
        belsaRiaFlowLauncher: BalanceBelsaRiaFlowLauncher,
        balanceConfig: TokenProvider,
        configRepository: ConfigSnapshot,
        logisticsCouriersApi: LogisticsCouriersApi,
        analyticsReporter: AnalyticsEventSink
    ): CourierComponent = object : CourierComponent {
        // Getter names do not match the returned types: getHomeState yields the ConfigSnapshot,
        // getSettingsStore the UrlLauncher and getPaymentRouter the LogisticsBillingApi.
        override fun getHomeState(): ConfigSnapshot = configRepository

        override fun getAnalyticsTracker(): AnalyticsEventSink = analyticsReporter

        override fun getLogisticsCouriersApi(): LogisticsCouriersApi = logisticsCouriersApi

        override fun getSettingsStore(): UrlLauncher = urlLauncher

        override fun getPaymentRouter(): LogisticsBillingApi = logisticsBillingApi

        override fun getBelsaRiaFlowLauncher(): BalanceBelsaRiaFlowLauncher =
            belsaRiaFlowLauncher

        override fun getBalanceTopUp(): BalanceTopUpScreen = balanceNavigator

        override fun getTokenProvider(): TokenProvider = balanceConfig
    }
}
