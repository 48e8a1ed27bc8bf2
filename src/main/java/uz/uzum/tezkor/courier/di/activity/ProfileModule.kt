/*
 * Assembles the dependencies of the balance screen component from injected services. The launcher
 * and text provider are obtained by narrowing an injected object to the interface the component
 * expects, and the log-out delegate wraps AuthRepository. The final object stores each argument in
 * a val, so one component object keeps returning the instances it was built with.
 */
package uz.uzum.tezkor.courier.di.activity

import app.balance.screen.BalanceScreenComponent
import app.balance.screen.ScreenTextProvider
import app.balance.screen.SourceTracker
import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import dagger.Module
import uz.uzum.tezkor.courier.LegalLinksProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.navigation.ProfileBelsaRiaFlowLauncherAdapter
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher
import auth.AuthRepository

@Module
class ProfileModule {

    /**
     * Adapts AuthRepository to SourceTracker: the profile's log-out confirmation calls trackSource,
     * which logs out with the screen as the source; it suspends until the repository call returns,
     * and any exception reaches the caller.
     */
    fun provideProfileAuthDelegate(authRepository: AuthRepository) = object :
        SourceTracker {
        override suspend fun trackSource(sourceForAnalytics: String) {
            authRepository.logOut(sourceForAnalytics)
        }
    }

    /**
     * Narrows the adapter to its launcher interface without wrapping it, so both types refer to
     * the same instance.
     */
    fun provideBelsaRiaFlowLauncher(adapter: ProfileBelsaRiaFlowLauncherAdapter): ProfileBelsaRiaFlowLauncher = adapter

    /**
     * The LegalLinksProvider instance itself is returned as the ScreenTextProvider; nothing is
     * copied or wrapped.
     */
    fun provideProfileConfig(impl: LegalLinksProvider): ScreenTextProvider = impl

    /**
     * Three arguments (navigator, app info and support) are named by their concrete classes from
     * this package, so the graph must supply exactly those classes. The other seven come in by the
     * types the component declares.
     */
    fun provideProfileDependencies(
        profileAuthDelegate: SourceTracker,
        profileNavigator: BalanceTopUpNavigatorImpl,
        profileApplicationInfo: ProfileApplicationInfoAdapter,
        analyticsReporter: AnalyticsEventSink,
        profileConfig: ScreenTextProvider,
        configRepository: ConfigSnapshot,
        logisticsCouriersApi: LogisticsCouriersApi,
        belsaRiaFlowLauncher: ProfileBelsaRiaFlowLauncher,
        profileSupportRepositoryAdapter: ProfileSupportRepositoryAdapter,
        urlLauncher: UrlLauncher,
    ) = object : BalanceScreenComponent {
        override val logisticsCouriersApi: LogisticsCouriersApi = logisticsCouriersApi

        override val analyticsTracker: AnalyticsEventSink = analyticsReporter

        override val balanceRouter: BalanceTopUpNavigatorImpl = profileNavigator

        override val dependencies: ProfileApplicationInfoAdapter = profileApplicationInfo

        override val sourceTracker: SourceTracker = profileAuthDelegate

        override val screenTextProvider: ScreenTextProvider = profileConfig

        // Property names differ from the argument names here: the config snapshot fills
        // trackingBus and, below, the URL launcher fills refillApi, so match by type when
        // rewiring.
        override val trackingBus: ConfigSnapshot = configRepository

        override val refillFlowLauncher: ProfileBelsaRiaFlowLauncher = belsaRiaFlowLauncher

        override val balanceFlowProvider: ProfileSupportRepositoryAdapter = profileSupportRepositoryAdapter

        override val refillApi: UrlLauncher = urlLauncher
    }
}
