/*
 * Navigation commands. Each open method takes the Deeplink that led to that destination, and
 * navigateHome takes none. showFragment receives a tag and a lambda that yields the fragment, and
 * clearBackStack and popBackStack manage the back stack.
 */
package app.resources4

import app.geo.Deeplink

public interface DeeplinkRouter {
  public fun navigateHome()

  public fun openFeed(deeplink: Deeplink)

  public fun openOrders(deeplink: Deeplink)

  public fun openProfile(deeplink: Deeplink)

  public fun openCart(deeplink: Deeplink)

  public fun openCheckout(deeplink: Deeplink)

  public fun openProduct(deeplink: Deeplink)

  public fun openSupport(deeplink: Deeplink)

  public fun openSettings(deeplink: Deeplink)

  public fun openCategory(deeplink: Deeplink)

  public fun showFragment(tag: String?, fragmentProvider: () -> Any?)

  public fun clearBackStack()

  public fun popBackStack()
}
