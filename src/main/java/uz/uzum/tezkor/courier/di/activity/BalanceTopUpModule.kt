/*
 * Supplies the balance top-up feature with its dependency bundle by wrapping six injected objects
 * in an anonymous BalanceTopUpDependencies implementation. Dagger resolves each parameter from the
 * graph, and the returned object only hands those same references back through its properties.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.payment.LogisticsBillingApi
import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import app.courier.settings.MapLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
interface BalanceTopUpModule {
    companion object {
        @Provides
        fun provideBalanceTopUpDependencies(
            analyticsReporter: AnalyticsEventSink,
            balanceTopUpNavigator: BalanceTopUpNavigator,
            logisticsBillingApi: LogisticsBillingApi,
            configRepository: ConfigSnapshot,
            mapLauncher: MapLauncher,
            logisticsCouriersApi: LogisticsCouriersApi
        ): BalanceTopUpDependencies = object : BalanceTopUpDependencies {

            override val analyticsReporter: AnalyticsEventSink = analyticsReporter

            override val navigator: BalanceTopUpNavigator = balanceTopUpNavigator

            // The billing API is exposed under the property name dispatchers, so code reading
            // dispatchers receives this LogisticsBillingApi instance.
            override val dispatchers: LogisticsBillingApi = logisticsBillingApi

            override val configRepository: ConfigSnapshot = configRepository

            // permissionChecker returns the injected MapLauncher.
            override val permissionChecker: MapLauncher = mapLauncher

            override val logisticsCouriersApi: LogisticsCouriersApi = logisticsCouriersApi
        }
    }
}
