/*
 * Assembles the entry-point navigation feature from nine app services. The services are packed
 * into an AppDependencies holder, and NavigationComponent.create turns that holder into a
 * component. The component's intentHandler is then exposed as the IntentHandler, so the three
 * functions depend on one another in that order.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import app.courier.home.ConfigSnapshot
import dagger.Module
import app.resources4.AppDependencies
import app.resources4.IntentHandler
import app.resources4.NavigationComponent
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.navigation.NavigationManagerWrapper

@Module
class EntryPointModule {

    /**
     * Arguments go to the properties named on the left, not their own names. The
     * ResourceStringProvider becomes sessionSettings, SupportConfigAdapter becomes preferences,
     * PermissionsDebugAdapter becomes filter, AuthStateAdapter becomes featureToggles,
     * NavigationManagerWrapper becomes deeplinks and UrlLauncher becomes navigation. Renaming
     * either side still needs the AppDependencies property types to match.
     */
    fun provideEntryPointDependencies(
        applicationContext: Context,
        entryPointAssets: ResourceStringProvider,
        entryPointConfig: SupportConfigAdapter,
        configRepository: ConfigSnapshot,
        entryPointPermissionsDebugConfig: PermissionsDebugAdapter,
        entryPointAuthRepository: AuthStateAdapter,
        entryPointNavigator: NavigationManagerWrapper,
        analyticsReporter: AnalyticsEventSink,
        urlLauncher: UrlLauncher
    ): AppDependencies = EntryPointDependencies(
        context = applicationContext,
        sessionSettings = entryPointAssets,
        preferences = entryPointConfig,
        configSource = configRepository,
        filter = entryPointPermissionsDebugConfig,
        featureToggles = entryPointAuthRepository,
        deeplinks = entryPointNavigator,
        analytics = analyticsReporter,
        navigation = urlLauncher
    )

    private class EntryPointDependencies(
        override val context: Context,
        override val sessionSettings: ResourceStringProvider,
        override val preferences: SupportConfigAdapter,
        override val configSource: ConfigSnapshot,
        override val filter: PermissionsDebugAdapter,
        override val featureToggles: AuthStateAdapter,
        override val deeplinks: NavigationManagerWrapper,
        override val analytics: AnalyticsEventSink,
        override val navigation: UrlLauncher
    ) : AppDependencies

    /**
     * Reads the handler from the component that provideEntryPointPlugin builds.
     */
    fun provideEntryPoint(
        navigationEntryPointActivityPlugin: NavigationComponent
    ): IntentHandler = navigationEntryPointActivityPlugin.intentHandler

    fun provideEntryPointPlugin(
        dependencies: AppDependencies
    ): NavigationComponent = NavigationComponent.create(dependencies)
}
