/*
 * Builds the promo bottom-sheet view model from promo dependencies and screen data. The navigator
 * and config repository pass straight through.
 */
package app.belsaria

import belsaria.BelsaRiaPromoDependencies
import uz.uzum.tezkor.courier.balance_refill.analytics.BelsaRiaAnalytics
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoBottomSheetScreenData
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoViewModel

internal class BelsaRiaScreenComponent(
    dependencies: BelsaRiaPromoDependencies,
    screenData: BelsaRiaPromoBottomSheetScreenData,
) {
    /**
     * Holds the BelsaRiaAnalytics wrapper around the shared analytics reporter.
     */
    private val flowComponent = BelsaRiaAnalytics(dependencies.analyticsReporter)
    val screenViewModel = BelsaRiaPromoViewModel(
        belsaRiaPromoNavigator = dependencies.belsaRiaPromoNavigator,
        screenData = screenData,
        analytics = flowComponent,
        configRepository = dependencies.configRepository,
    )
}
