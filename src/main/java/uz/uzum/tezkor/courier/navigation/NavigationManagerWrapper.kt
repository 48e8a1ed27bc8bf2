package uz.uzum.tezkor.courier.navigation

import action.ClickAction
import app.geo.Deeplink
import app.resources4.DeeplinkRouter

/**
 * Adapts NavigationManager to DeeplinkRouter by passing each call through unchanged. It keeps no
 * state of its own.
 */
class NavigationManagerWrapper(private val navigationManager: NavigationManager) : DeeplinkRouter {

    override fun navigateHome() = navigationManager.navigateHome()
    override fun openProfile(deeplink: Deeplink) = navigationManager.openProfile(deeplink)
    override fun openOrders(deeplink: Deeplink) = navigationManager.openOrders(deeplink)
    override fun openCart(deeplink: Deeplink) = navigationManager.openCart(deeplink)
    override fun openProduct(deeplink: Deeplink) = navigationManager.openProduct(deeplink)
    override fun openCategory(deeplink: Deeplink) = navigationManager.openCategory(deeplink)
    override fun openCheckout(deeplink: Deeplink) = navigationManager.openCheckout(deeplink)
    override fun openSupport(deeplink: Deeplink) = navigationManager.openSupport(deeplink)
    override fun openSettings(deeplink: Deeplink) = navigationManager.openSettings(deeplink)
    override fun popBackStack() = navigationManager.popBackStack()
    override fun openFeed(deeplink: Deeplink) = navigationManager.openFeed(deeplink)
    /**
     * Routes to showFragment, never replaceFragment. Deeplink callers cannot reach replaceFragment
     * through this class.
     */
    override fun showFragment(tag: String, fragmentProvider: ClickAction) =
        navigationManager.showFragment(tag, fragmentProvider)

    override fun clearBackStack() = navigationManager.clearBackStack()
}
