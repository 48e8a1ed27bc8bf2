package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.Fragment
import app.geo.Deeplink
import app.resources4.DeeplinkRouter

/**
 * Adapts NavigationManager to DeeplinkRouter: each deeplink kind goes to the screen its host names
 * (DeeplinkOpener picks the kind). It keeps no state of its own.
 */
class NavigationManagerWrapper(private val navigationManager: NavigationManager) : DeeplinkRouter {
    override fun navigateHome() = navigationManager.openActiveShiftIfEmpty()
    override fun openProfile(deeplink: Deeplink) = navigationManager.openProfileDeeplink(deeplink)
    override fun openOrders(deeplink: Deeplink) = navigationManager.openActiveShiftDeeplink(deeplink)
    override fun openCart(deeplink: Deeplink) = navigationManager.openBalanceDeeplink(deeplink)
    override fun openProduct(deeplink: Deeplink) = navigationManager.openBelsaRiaPromo(deeplink)
    override fun openCategory(deeplink: Deeplink) = navigationManager.openShiftSelectionDeeplink(deeplink)
    override fun openCheckout(deeplink: Deeplink) = navigationManager.openPayoutsDeeplink(deeplink)
    override fun openSupport(deeplink: Deeplink) = navigationManager.openSupportDeeplink(deeplink)
    override fun openSettings(deeplink: Deeplink) = navigationManager.openBelsaRia(deeplink)

    /**
     * The welcome screen's login button is this router's only popBackStack caller; the login screen
     * opens (openAuth, which nothing else calls). Going back from the welcome root would close the app.
     */
    override fun popBackStack() = navigationManager.openAuth()
    override fun openFeed(deeplink: Deeplink) = navigationManager.openShiftScheduleDeeplink(deeplink)

    /**
     * Routes to showFragment, never replaceFragment. Deeplink callers cannot reach replaceFragment
     * through this class.
     */
    override fun showFragment(tag: String?, fragmentProvider: () -> Any?) =
        navigationManager.showFragment(tag!!) { fragmentProvider() as Fragment }

    override fun clearBackStack() = navigationManager.clearBackStack()
}
