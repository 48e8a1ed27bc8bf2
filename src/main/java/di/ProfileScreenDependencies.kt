/*
 * Builds the profile screen's view model and a ProfileDependencies object out of one
 * BalanceScreenComponent and a context. Both share one ProfileAnalytics created at construction.
 * Both also take the URL launcher, text provider, config repository and router from the same
 * component members, so the screen and whatever is built from profileConfig use the same parts.
 */
package di

import android.content.Context
import app.balance.screen.BalanceScreenComponent
import config.ConfigRepository
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import profile.ProfileNavigator
import profile.asProfileNavigator
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileDependencies
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileResourceProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileScreenViewModel

/**
 * The profile screen's graph: its view model, and what its working-with-cash sheet is built from,
 * over the courier's profile dependencies that the activity hands on.
 */
class ProfileScreenDependencies(
    private val dependencies: BalanceScreenComponent,
    private val context: Context,
) {
    private val profileAnalytics = ProfileAnalytics(dependencies.analyticsTracker)

    /**
     * A custom getter: each read builds a new view model with a new MoneyFormatter and resource
     * provider, so two reads give two distinct instances.
     */
    val profileViewModel: ProfileScreenViewModel
        get() = ProfileScreenViewModel(
            api = dependencies.logisticsCouriersApi,
            authDelegate = dependencies.sourceTracker,
            profileNavigator = dependencies.balanceRouter,
            profileApplicationInfo = dependencies.dependencies,
            profileAnalytics = profileAnalytics,
            profileConfig = dependencies.screenTextProvider,
            configRepository = dependencies.trackingBus,
            moneyFormatter = MoneyFormatter(CurrencyResources.create(context)),
            resources = ProfileResourceProvider(context),
            urlLauncher = dependencies.refillApi,
            supportRepository = dependencies.balanceFlowProvider,
        )

    val profileConfig: ProfileDependencies = object : ProfileDependencies {
        override fun getUrlLauncher() = dependencies.refillApi

        override fun getRefillBalanceFlowLauncher(): ProfileBelsaRiaFlowLauncher = dependencies.refillFlowLauncher

        override fun getProfileConfig() = dependencies.screenTextProvider

        override fun getProfileAnalytics() = profileAnalytics

        override fun getConfigRepository(): ConfigRepository = dependencies.trackingBus

        // The router is wrapped with asProfileNavigator on each call, while the view model above
        // receives dependencies.balanceRouter directly.
        override fun getProfileNavigator(): ProfileNavigator = dependencies.balanceRouter.asProfileNavigator()
    }
}
