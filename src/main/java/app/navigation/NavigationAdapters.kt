/*
 * Wraps app-level routers, screen config, settings and an id checker behind the interfaces that
 * the permissions, deeplink, blocking and welcome-screen features expect. Each factory function in
 * the object builds one adapter. Each adapter keeps its source in a private field and forwards
 * every call to it, with no caching and no change to the result. The constructors are internal, so
 * callers outside the module get adapters only through these factories. Every factory call returns
 * a new adapter instance.
 */
package app.navigation

import app.blocking.ConfigString
import app.deeplinks.DeeplinkNavigator
import app.geo.Deeplink
import debugconfig.PermissionsDebugConfig
import permissionsplugin.PermissionsRouter
import app.resources4.DeeplinkRouter
import app.resources4.IdChecker
import app.resources4.NamedScreen
import app.resources4.SessionSettings
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenNavigator

object NavigationAdapters {
    fun configString(config: NamedScreen): ConfigStringAdapter {
        return ConfigStringAdapter(config)
    }

    fun deeplinkNavigator(navigator: DeeplinkRouter): DeeplinkNavigatorAdapter {
        return DeeplinkNavigatorAdapter(navigator = navigator)
    }

    fun assets(sessionSettings: SessionSettings): AssetsAdapter {
        return AssetsAdapter(sessionSettings = sessionSettings)
    }

    fun debugConfig(idChecker: IdChecker): DebugConfigAdapter {
        return DebugConfigAdapter(idChecker = idChecker)
    }

    fun welcomeScreen(navigator: DeeplinkRouter): WelcomeScreenAdapter {
        return WelcomeScreenAdapter(navigator = navigator)
    }

    /**
     * Adapter: IdChecker -> PermissionsDebugConfig
     */
    class DebugConfigAdapter internal constructor(private val idChecker: IdChecker) : PermissionsDebugConfig {
        /**
         * Returns the checker's nullable result unchanged, so null reaches the permissions debug
         * config as null rather than being turned into false.
         */
        override fun isOverridden(permissions: List<String>): Boolean? {
            return idChecker.checkIds(permissions)
        }
    }

    /**
     * Adapter: NamedScreen -> ConfigString
     */
    class ConfigStringAdapter internal constructor(private val config: NamedScreen) : ConfigString {
        /**
         * Reads title on every call, so a later change to the screen's title is seen by the next
         * caller.
         */
        override fun getString(): String {
            return config.title
        }
    }

    /**
     * Adapter: DeeplinkRouter -> DeeplinkNavigator
     */
    class DeeplinkNavigatorAdapter internal constructor(private val navigator: DeeplinkRouter) : DeeplinkNavigator {

        /**
         * Each override passes the same deeplink to the router method of the same name, so any
         * validation or failure comes straight from the router.
         */
        override fun navigateHome() {
            navigator.navigateHome()
        }

        override fun openProfile(deeplink: Deeplink) {
            navigator.openProfile(deeplink)
        }

        override fun openOrders(deeplink: Deeplink) {
            navigator.openOrders(deeplink)
        }

        override fun openCart(deeplink: Deeplink) {
            navigator.openCart(deeplink)
        }

        override fun openProduct(deeplink: Deeplink) {
            navigator.openProduct(deeplink)
        }

        override fun openCategory(deeplink: Deeplink) {
            navigator.openCategory(deeplink)
        }

        override fun openCheckout(deeplink: Deeplink) {
            navigator.openCheckout(deeplink)
        }

        override fun openSupport(deeplink: Deeplink) {
            navigator.openSupport(deeplink)
        }

        override fun openSettings(deeplink: Deeplink) {
            navigator.openSettings(deeplink)
        }

        override fun openFeed(deeplink: Deeplink) {
            navigator.openFeed(deeplink)
        }
    }

    /**
     * Adapter: SessionSettings -> PermissionsRouter
     */
    class AssetsAdapter internal constructor(private val sessionSettings: SessionSettings) : PermissionsRouter {
        /**
         * The app name the permissions router reports is whatever the session settings string
         * holds at the moment of the call.
         */
        override fun appName(): String {
            return sessionSettings.getString()
        }
    }

    /**
     * Adapter: DeeplinkRouter -> WelcomeScreenNavigator
     */
    class WelcomeScreenAdapter internal constructor(private val navigator: DeeplinkRouter) : WelcomeScreenNavigator {
        /**
         * Login navigation is done by popping the router's back stack; no login destination is
         * pushed here.
         */
        override fun navigateToLogin() {
            navigator.popBackStack()
        }
    }
}
