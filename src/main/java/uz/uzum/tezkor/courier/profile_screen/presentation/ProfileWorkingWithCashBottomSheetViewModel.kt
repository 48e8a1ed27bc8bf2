/*
 * Drives the cash-related actions for the profile: it answers whether balance top-up is enabled,
 * navigates to in-app top-up, opens the cash training URL while reporting analytics, and runs the
 * refill flow. Coroutine work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. A refill flow that shows its content is signalled to observers through events, which
 * exposes the private event flow as read-only.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigRepository
import kotlinx.coroutines.launch
import app.courier.settings.UrlLauncher
import app.balance.screen.ScreenTextProvider
import profile.ProfileNavigator
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpFeatureToggle
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpMarker
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics

class ProfileWorkingWithCashBottomSheetViewModel(
    private val urlLauncher: UrlLauncher,
    private val refillBalanceFlowLauncher: ProfileBelsaRiaFlowLauncher,
    private val profileConfig: ScreenTextProvider,
    private val profileAnalytics: ProfileAnalytics,
    private val configRepository: ConfigRepository,
    private val profileNavigator: ProfileNavigator,
) : ViewModel(), BalanceTopUpMarker {

    private val eventFlow = MutableEventFlow<Unit>()

    val events: EventFlow<Unit>
        get() = eventFlow

    fun canWorkWithCash(): Boolean {
        return BalanceTopUpFeatureToggle.isTopUpEnabled(configRepository)
    }

    fun onNavigationClick() {
        profileNavigator.navigateToBalanceTopUpInApp()
    }

    fun onCashTrainingClicked() {
        // The title slot of the profile's text provider holds the cash training video URL.
        val url = profileConfig.title
        // The URL is read first, and opening it runs in viewModelScope without holding up the
        // analytics call below, so the click is reported even if opening is slow or cancelled.
        viewModelScope.launch { urlLauncher.openUrl(url) }
        profileAnalytics.reportCashTrainingClick()
    }

    fun onRefillClick(fragmentManager: FragmentManager) {
        viewModelScope.launch {
            val status = refillBalanceFlowLauncher.launch(fragmentManager)
            // Only CONTENT_SHOWN emits an event; on RETRYABLE_ERROR nothing is emitted, so
            // observers hear nothing.
            when (status) {
                ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.CONTENT_SHOWN -> {
                    eventFlow.emitData(Unit)
                }

                ProfileBelsaRiaFlowLauncher.BelsaRiaLaunchStatus.RETRYABLE_ERROR -> Unit
            }
        }
    }
}
