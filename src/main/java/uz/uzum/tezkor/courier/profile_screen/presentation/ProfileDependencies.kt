/*
 * Lists the collaborators the profile screen needs from its host, each exposed through a getter;
 * the six getters match the constructor parameters of ProfileWorkingWithCashBottomSheetViewModel
 * one for one.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

import config.ConfigRepository
import app.courier.settings.UrlLauncher
import app.balance.screen.ScreenTextProvider
import profile.ProfileNavigator
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics

interface ProfileDependencies {

    fun getUrlLauncher(): UrlLauncher

    fun getRefillBalanceFlowLauncher(): ProfileBelsaRiaFlowLauncher

    fun getProfileConfig(): ScreenTextProvider

    fun getProfileAnalytics(): ProfileAnalytics

    fun getConfigRepository(): ConfigRepository

    fun getProfileNavigator(): ProfileNavigator
}
