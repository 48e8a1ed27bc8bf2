/*
 * Backs the promo bottom sheet. It copies its texts from the screen data, asks the top-up toggle
 * about the config snapshot on each call, and turns taps into analytics reports, two of which also
 * navigate.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import androidx.lifecycle.ViewModel
import app.courier.home.ConfigSnapshot
import belsaria.BelsaRiaPromoNavigator
import uz.uzum.tezkor.courier.balance_refill.analytics.BelsaRiaAnalytics
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpFeatureToggle
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpMarker

internal class BelsaRiaPromoViewModel(
    private val belsaRiaPromoNavigator: BelsaRiaPromoNavigator,
    screenData: BelsaRiaPromoBottomSheetScreenData,
    private val analytics: BelsaRiaAnalytics,
    private val configRepository: ConfigSnapshot
) : ViewModel(), BalanceTopUpMarker {

    /**
     * Screen texts are read once at construction, so different BelsaRiaPromoBottomSheetScreenData needs
     * a new ViewModel.
     */
    val titleText: String = screenData.refillAmount
    val subtitle: String = screenData.targetBalanceAmount
    val buttonLabel: String = screenData.refillFee

    /**
     * Not cached: each call asks BalanceTopUpFeatureToggle again with the same config snapshot.
     */
    fun isFeatureEnabled(): Boolean = BalanceTopUpFeatureToggle.isTopUpEnabled(configRepository)

    /**
     * Reports the click first, then opens the choice of top-up type.
     */
    fun onTopUpClick() {
        analytics.reportTopUpClick()
        belsaRiaPromoNavigator.navigateToChooseTypeTopUp()
    }

    /**
     * Only reports analytics; this tap starts no navigation here.
     */
    fun onChooseWayClick() {
        analytics.reportChooseWayClick()
    }

    fun onCashTrainingClick() {
        analytics.reportTopUpClick()
        belsaRiaPromoNavigator.openShiftSelection()
    }
}
