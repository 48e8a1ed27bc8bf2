package app.deeplinks

import app.geo.Deeplink

/**
 * The screens a deeplink can open; each method gets the whole deeplink for its arguments.
 */
interface DeeplinkNavigator {
    fun navigateHome()

    fun openProfile(deeplink: Deeplink)

    fun openOrders(deeplink: Deeplink)

    fun openCart(deeplink: Deeplink)

    fun openProduct(deeplink: Deeplink)

    fun openCategory(deeplink: Deeplink)

    fun openCheckout(deeplink: Deeplink)

    fun openSupport(deeplink: Deeplink)

    fun openSettings(deeplink: Deeplink)

    fun openFeed(deeplink: Deeplink)
}
