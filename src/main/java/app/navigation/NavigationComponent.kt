/*
 * Builds the navigation feature by putting together permission, block-reason, deeplink and
 * entry-point objects from a single AppDependencies instance. Heavier collaborators sit in lazy
 * properties, so each is created once, on first use, and then shared. The facades handed to
 * callers (router, logger, permissionsPluginDependencies) are getters that build a new wrapper
 * object on every read, but they delegate to those shared lazies. Reading intentHandler creates
 * most of the graph. It forces the permissions plugin, the block reason provider, the deeplink
 * factory, the pending-destination parser and the entry-point router, in that order.
 */
package app.navigation

import android.content.Context
import app.blocking.BlockReasonProvider
import app.blocking.ConfigString
import app.blocking.NavigationCallbacks
import app.blocking.Router
import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import app.deeplinks.AnalyticsProvider
import app.deeplinks.DeeplinkFactory
import app.deeplinks.DeeplinkNavigator
import app.resources4.AppDependencies
import app.resources4.IntentHandler
import app.resources4.NavigationComponent as NavigationFeature
import debugconfig.PermissionsDebugConfig
import permissionsplugin.PermissionsActivityPlugin
import permissionsplugin.PermissionsDependencies
import permissionsplugin.PermissionsPluginDependencies
import permissionsplugin.PermissionsRouter
import app.screen.EntryPointCallback
import app.screen.PendingDestinationFactory
import app.welcome.Logger
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.navigation_entry_point.presentation.EntryPointRouter
import uz.uzum.tezkor.courier.navigation_entry_point.presentation.EntryPointScreenInteractor
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenNavigator

/**
 * Navigation component that wires concrete implementations.
 */
class NavigationComponent(private val dependencies: AppDependencies) : NavigationFeature() {

    // Permissions dependencies implementation
    private val navigationDependencies = object : PermissionsDependencies {
        // A getter rather than a stored value, so every read goes back to dependencies.context.
        override val context: Context get() = dependencies.context

        override fun getSessionConfigRepository(): ConfigSnapshot = dependencies.configSource

        // Lazy, so the adapter is built only if the plugin asks for debug overrides, and the same
        // instance is reused after that.
        override val debugConfig: PermissionsDebugConfig by lazy {
            NavigationAdapters.debugConfig(
                idChecker = dependencies.filter
            )
        }
    }

    /**
     * Built from navigationDependencies on first use. Its tracker feeds the entry-point
     * interactor, and the plugin itself is handed out through permissionsPluginDependencies, so
     * both see one instance.
     */
    private val navigatorLazy: PermissionsActivityPlugin by lazy {
        PermissionsActivityPlugin.create(navigationDependencies)
    }

    private val navigationLazy: ConfigString by lazy {
        NavigationAdapters.configString(dependencies.preferences)
    }

    // Block reason callbacks
    private val navigationCallbacks = object : NavigationCallbacks {
        override val context: Context
            get() = dependencies.context

        // Returns the shared lazy adapter, so repeated reads give the same ConfigString built from
        // preferences.
        override val configString: ConfigString
            get() = navigationLazy

        override fun getConfigSource(): ConfigSnapshot {
            return dependencies.configSource
        }
    }

    /**
     * Shared by the entry-point interactor and the router facade, so both consult one provider.
     */
    private val navigationEntryLazy: BlockReasonProvider by lazy {
        BlockReasonProvider.create(navigationCallbacks)
    }

    // Deeplink dependencies
    private val analyticsProvider = object : AnalyticsProvider {
        // A new adapter is built on every read, but each one wraps the same dependencies.deeplinks
        // router.
        override val deeplinkNavigator: DeeplinkNavigator
            get() = NavigationAdapters.deeplinkNavigator(dependencies.deeplinks)
        override val analytics: AnalyticsEventSink
            get() = dependencies.analytics
    }

    private val deeplinkLazy: DeeplinkFactory by lazy {
        DeeplinkFactory.create(analyticsProvider)
    }

    /**
     * Depends on deeplinkLazy, so the first read of this property also creates the deeplink
     * factory.
     */
    private val analyticsLazy: PendingDestinationFactory by lazy {
        PendingDestinationFactory(deeplinkLazy.getDeeplinkParser())
    }

    /**
     * Takes both the raw deeplinks router and the factory's router; reading it forces
     * deeplinkLazy.
     */
    private val presentationLazy: EntryPointRouter by lazy {
        EntryPointRouter(
            navigator = dependencies.deeplinks,
            deeplinkRouter = deeplinkLazy.getDeeplinkRouter()
        )
    }

    // Intent handler - lazy initialized
    private val entryPointLazy: EntryPointScreenInteractor by lazy {
        // Named arguments are evaluated top to bottom, so the lazies they read are created in the
        // order listed.
        EntryPointScreenInteractor(
            authRepository = dependencies.featureToggles,
            permissionStatusInteractor = navigatorLazy.tracker,
            getBlockReasonUsecase = navigationEntryLazy,
            pendingDestinationParser = analyticsLazy,
            entryPointRouter = presentationLazy,
        )
    }

    /**
     * Wraps the same interactor that intentHandler exposes, so plugin callbacks and intent
     * handling share one interactor.
     */
    private val assetsLazy: EntryPointCallback by lazy {
        EntryPointCallback(entryPointLazy)
    }

    /**
     * Despite its name, this holds the assets adapter, which supplies the app name to the
     * permissions router.
     */
    private val debugConfigLazy: PermissionsRouter by lazy {
        NavigationAdapters.assets(dependencies.sessionSettings)
    }

    // Permissions plugin dependencies
    private val permissionsPlugin: PermissionsPluginDependencies
        get() = object : PermissionsPluginDependencies {
            // Every access to permissionsPluginDependencies returns a new wrapper, but these three
            // getters resolve to the same lazy instances each time.
            override val permissionsRouter: PermissionsRouter
                get() = debugConfigLazy
            override val entryPointCallback: EntryPointCallback
                get() = assetsLazy
            override val permissionsActivityPlugin: PermissionsActivityPlugin
                get() = navigatorLazy
        }

    // Router facade
    override val router: Router
        get() = object : Router {
            override val urlLauncher: UrlLauncher
                get() = dependencies.navigation

            // This is the same provider instance that is passed to the entry-point interactor.
            override val blockReasonProvider: BlockReasonProvider get() = navigationEntryLazy
        }

    // Intent handler
    override val intentHandler: IntentHandler get() = entryPointLazy

    // Permissions activity plugin dependencies
    override val permissionsPluginDependencies: PermissionsPluginDependencies get() = permissionsPlugin

    // Welcome screen actions adapter
    override val logger: Logger
        get() = object : Logger {
            override val analytics: AnalyticsEventSink
                get() = dependencies.analytics
            override val urlLauncher: UrlLauncher
                get() = dependencies.navigation
            // A new adapter is built on every read; its navigateToLogin pops the back stack of the
            // deeplinks router.
            override val welcomeScreenNavigator: WelcomeScreenNavigator
                get() = NavigationAdapters.welcomeScreen(dependencies.deeplinks)
            override val config: ConfigSnapshot
                get() = dependencies.configSource
        }
}
