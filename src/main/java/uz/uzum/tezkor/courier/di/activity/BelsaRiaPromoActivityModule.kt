/*
 * Supplies BelsaRia promo code with its dependencies. The promo navigator, analytics sink and
 * config repository are captured in one anonymous object, which the promo feature reads through
 * its interface.
 */
package uz.uzum.tezkor.courier.di.activity

import belsaria.BelsaRiaPromoDependencies
import config.ConfigRepository
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

@Module
class BelsaRiaPromoActivityModule {

    /**
     * Bound as BelsaRiaPromoDependencies. The getters return the injected instances each
     * time.
     */
    @Provides
    fun provideBelsaRiaPromoDependencies(
        belsaRiaPromoNavigator: BelsaRiaPromoNavigatorImpl,
        analyticsReporter: AnalyticsEventSink,
        configRepository: ConfigRepository,
    ): BelsaRiaPromoDependencies {
        return object : BelsaRiaPromoDependencies {
            override val configRepository: ConfigRepository
                get() = configRepository
            override val analyticsReporter: AnalyticsEventSink
                get() = analyticsReporter
            /**
             * The property is typed as the concrete BelsaRiaPromoNavigatorImpl, which handles
             * balance top-up calls as well as shift selection.
             */
            override val belsaRiaPromoNavigator: BelsaRiaPromoNavigatorImpl
                get() = belsaRiaPromoNavigator
        }
    }
}
