/*
 * Chooses one navigator call for each deeplink by looking up its host among the DeeplinkHost
 * entries. SCHEDULE and PERSONAL_GOALS share the feed call, and each other entry has a call of its
 * own.
 */
package deeplink

import app.deeplinks.DeeplinkNavigator
import app.geo.Deeplink
import uz.uzum.tezkor.courier.deeplinks.domain.DeeplinkHost

/**
 * Opens the screen of a parsed deeplink by its host; a host that names no screen goes home.
 */
class DeeplinkOpener(private val navigator: DeeplinkNavigator) {

    fun open(deeplink: Deeplink) {
        // Matching is exact, case-sensitive equality on hostString, and the first entry in
        // declaration order wins. The when has no else, so every DeeplinkHost entry needs a branch
        // here.
        when (DeeplinkHost.entries.firstOrNull { it.hostString == deeplink.host }) {
            DeeplinkHost.ACTIVE_SHIFT -> navigator.openOrders(deeplink)
            DeeplinkHost.BALANCE -> navigator.openCart(deeplink)
            DeeplinkHost.BALANCE_REFILL_PROMO -> navigator.openProduct(deeplink)
            DeeplinkHost.SCHEDULE, DeeplinkHost.PERSONAL_GOALS -> navigator.openFeed(deeplink)
            DeeplinkHost.PAYOUTS -> navigator.openCheckout(deeplink)
            DeeplinkHost.PROFILE -> navigator.openProfile(deeplink)
            DeeplinkHost.SHIFT_SELECTION -> navigator.openCategory(deeplink)
            DeeplinkHost.SUPPORT -> navigator.openSupport(deeplink)
            DeeplinkHost.CASH_IN -> navigator.openSettings(deeplink)
            null -> navigator.navigateHome()
        }
    }
}
