/*
 * Forwards each deeplink string from the banner feature, unchanged, to the app's
 * IntentHandler.openDeeplink.
 */
package uz.uzum.tezkor.courier.di.activity

import courier.banner.DeeplinkHandler
import app.resources4.IntentHandler

class BannerDeeplinkHandler(
    private val entryPointScreenInteractor: IntentHandler
) : DeeplinkHandler {

    override fun openDeeplink(deeplink: String) {
        entryPointScreenInteractor.openDeeplink(deeplink)
    }

}
