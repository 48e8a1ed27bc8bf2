/*
 * Dagger module that packs the close navigator, analytics sink and billing API into one
 * PayoutsComponentDependencies object whose properties hold the injected instances as given.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.payment.LogisticsBillingApi
import dagger.Module
import dagger.Provides
import payouts.PayoutsComponentDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

@Module
class PayoutsModule {

    /**
     * The return type is inferred from the anonymous object; because the function is public,
     * Kotlin types it as its single supertype, PayoutsComponentDependencies, which is the type
     * Dagger binds.
     */
    @Provides
    fun providePayoutsDependencies(
        payoutsNavigator: NavigationCloseAdapter,
        analyticsReporter: AnalyticsEventSink,
        logisticsBillingApi: LogisticsBillingApi,
    ) = object :
        PayoutsComponentDependencies {
        override val payoutsNavigator: NavigationCloseAdapter = payoutsNavigator
        override val analyticsReporter: AnalyticsEventSink = analyticsReporter
        override val logisticsBillingApi: LogisticsBillingApi = logisticsBillingApi
    }
}
