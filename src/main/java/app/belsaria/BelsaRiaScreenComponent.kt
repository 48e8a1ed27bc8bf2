package app.belsaria

import balance.BalanceRefillPromoDependencies
import tracking.BalanceRefillAnalytics
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoScreenData
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoViewModel

class BelsaRiaScreenComponent(
    dependencies: BalanceRefillPromoDependencies,
    screenData: BelsaRiaPromoScreenData,
) {
    /**
     * Wraps the raw reporter so the promo view model gets a typed tracker.
     */
    private val flowComponent = BalanceRefillAnalytics(dependencies.analyticsReporter)
    /**
     * The navigator and config repository come straight from the dependencies and are not wrapped.
     */
    val screenViewModel = BelsaRiaPromoViewModel(
        navigator = dependencies.navigator,
        screenData = screenData,
        tracker = flowComponent,
        configurationRepository = dependencies.configRepository,
    )
}
