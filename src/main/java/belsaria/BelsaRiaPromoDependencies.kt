package belsaria

import config.ConfigRepository
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** What the refill promo sheet takes from its host (the activity graph binds it). */
interface BelsaRiaPromoDependencies {
    val configRepository: ConfigRepository
    val analyticsReporter: AnalyticsEventSink
    val belsaRiaPromoNavigator: BelsaRiaPromoNavigator

    /** A host (parent fragment or activity) that hands the promo sheet its dependencies. */
    interface Provider {
        val belsaRiaPromoDependencies: BelsaRiaPromoDependencies
    }
}
