/*
 * Assembles the external-apps feature for an activity. The injected Context, the launcher
 * interceptor and ConfigRepository form ExternalAppsDependencies. Those dependencies and
 * ExternalAppsApplicationPlugin together create ExternalAppsActivityPlugin. Each remaining
 * provider hands out one of the plugin's members, such as the dialer, map or URL launcher. The
 * interceptor bound here is the UI test interceptor wrapped in
 * UiTestExternalAppsLauncherInterceptorAdapter, so ExternalAppsDependencies.launcherInterceptor is
 * that adapter.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import config.ConfigRepository
import dagger.Module
import dagger.Provides
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppsActivityPlugin
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.ExternalAppsApplicationPlugin
import app.courier.settings.ExternalAppsDependencies
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.settings.UrlLauncher
import uitest.UiTestExternalAppsLauncherInterceptor
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor

@Module
class ExternalAppsActivityModule {

    /**
     * Dagger matches providers by return type, so this binds ExternalAppLaunchRequestInteractor
     * whatever the method is called; the same holds for the six providers below.
     */
    @Provides
    fun provideExternalAppsStorage(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): ExternalAppLaunchRequestInteractor {
        return externalAppsActivityPlugin.launchRequestInteractor
    }

    @Provides
    fun provideExternalAppsNavigator(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): DialerLauncher {
        return externalAppsActivityPlugin.dialerLauncher
    }

    @Provides
    fun provideExternalAppsSettings(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): ExternalAppLauncher {
        return externalAppsActivityPlugin.externalAppLauncher
    }

    @Provides
    fun provideExternalAppsLinkHandler(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): MapLauncher {
        return externalAppsActivityPlugin.mapLauncher
    }

    @Provides
    fun provideExternalAppsIntentFactory(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): TranslatorLauncher {
        return externalAppsActivityPlugin.translatorLauncher
    }

    @Provides
    fun provideExternalAppsPackageChecker(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): UrlLauncher {
        return externalAppsActivityPlugin.urlLauncher
    }

    @Provides
    fun provideExternalAppsAnalytics(
        externalAppsActivityPlugin: ExternalAppsActivityPlugin,
    ): ExternalAppsAnalytics {
        return externalAppsActivityPlugin.analytics
    }

    /**
     * Unscoped: each injection of ExternalAppsActivityPlugin, including those behind the seven
     * providers above, calls create anew, so launchers injected separately may come from different
     * plugin instances.
     */
    @Provides
    fun createExternalAppsActivityPlugin(
        externalAppsApplicationPlugin: ExternalAppsApplicationPlugin,
        dependencies: ExternalAppsDependencies,
    ): ExternalAppsActivityPlugin {
        return ExternalAppsActivityPlugin.create(externalAppsApplicationPlugin, dependencies)
    }

    /**
     * Getters return the captured parameters; context is whatever Context the graph binds, here
     * named applicationContext.
     */
    @Provides
    fun createExternalAppsDependencies(
        applicationContext: Context,
        externalAppsLauncherInterceptor: ExternalAppsLauncherInterceptor,
        configRepository: ConfigRepository,
    ): ExternalAppsDependencies {
        return object : ExternalAppsDependencies {
            override val context: Context
                get() = applicationContext
            override val launcherInterceptor: ExternalAppsLauncherInterceptor
                get() = externalAppsLauncherInterceptor
            override val configRepository: ConfigRepository
                get() = configRepository
        }
    }

    /**
     * Every request for ExternalAppsLauncherInterceptor, including the one in
     * createExternalAppsDependencies, gets a new adapter around the injected UI test interceptor.
     */
    @Provides
    fun provideUiTestExternalAppsLauncherInterceptor(
        uiTestExternalAppsLauncherInterceptor: UiTestExternalAppsLauncherInterceptor,
    ): ExternalAppsLauncherInterceptor {
        return UiTestExternalAppsLauncherInterceptorAdapter(uiTestExternalAppsLauncherInterceptor)
    }
}
