/*
 * Supplies the support screen's wiring. SupportContactsImpl is exposed as CourierSettings. That
 * settings object then joins the navigator, analytics sink, config snapshot, chat adapter, URL
 * launcher and dialer launcher in a CourierDependencies holder. The settings binding must be
 * resolvable first, because the screen function takes it as an argument.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import app.courier.settings.DialerLauncher
import app.courier.settings.UrlLauncher
import courier.analytics.CourierDependencies
import courier.analytics.CourierSettings
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.domain.SupportContactsImpl

@Module
class SupportModule {

    fun provideSupportConfig(impl: SupportContactsImpl): CourierSettings = impl

    fun provideSupportScreen(
        supportScreenNavigator: SupportScreenNavigatorImpl,
        analyticsReporter: AnalyticsEventSink,
        supportConfig: CourierSettings,
        configRepository: ConfigSnapshot,
        supportScreenSupportChatRepositoryAdapter: SupportScreenSupportChatRepositoryAdapter,
        urlLauncher: UrlLauncher,
        dialerLauncher: DialerLauncher
    ): CourierDependencies = SupportScreenDependencies(
        supportScreenNavigator = supportScreenNavigator,
        analyticsReporter = analyticsReporter,
        supportConfig = supportConfig,
        configRepository = configRepository,
        supportChatRepositoryAdapter = supportScreenSupportChatRepositoryAdapter,
        urlLauncher = urlLauncher,
        dialerLauncher = dialerLauncher
    )

    /**
     * Holder in which each CourierDependencies property returns the same-named constructor
     * argument. The chat adapter arrives as supportScreenSupportChatRepositoryAdapter but is
     * stored as supportChatRepositoryAdapter.
     */
    private class SupportScreenDependencies(
        override val supportScreenNavigator: SupportScreenNavigatorImpl,
        override val analyticsReporter: AnalyticsEventSink,
        override val supportConfig: CourierSettings,
        override val configRepository: ConfigSnapshot,
        override val supportChatRepositoryAdapter: SupportScreenSupportChatRepositoryAdapter,
        override val urlLauncher: UrlLauncher,
        override val dialerLauncher: DialerLauncher
    ) : CourierDependencies
}
