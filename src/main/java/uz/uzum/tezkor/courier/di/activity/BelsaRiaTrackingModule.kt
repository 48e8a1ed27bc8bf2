/*
 * Gives BelsaRia tracking code its dependencies by packing the analytics sink, the billing API and
 * a BelsaRiaActivityPlugin into one object.
 */
package uz.uzum.tezkor.courier.di.activity

import belsaria.BelsaRiaActivityPlugin
import belsaria.BelsaRiaTrackingDependencies
import app.courier.payment.LogisticsBillingApi
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

@Module
class BelsaRiaTrackingModule {

    /**
     * The inferred type of a public function returning an anonymous object is its supertype, so
     * this binds BelsaRiaTrackingDependencies.
     */
    @Provides
    fun provideBelsaRiaTracking(
        analyticsReporter: AnalyticsEventSink,
        logisticsBillingApi: LogisticsBillingApi,
        belsaRiaActivityPlugin: BelsaRiaActivityPlugin
    ) = object : BelsaRiaTrackingDependencies {
        // Getters return the captured parameters, so every read sees the instances Dagger passed
        // to this call, never new ones.
        override val analyticsReporter: AnalyticsEventSink
            get() = analyticsReporter
        override val logisticsBillingApi: LogisticsBillingApi
            get() = logisticsBillingApi
        override val belsaRiaActivityPlugin: BelsaRiaActivityPlugin
            get() = belsaRiaActivityPlugin
    }
}
