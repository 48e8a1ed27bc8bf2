package app.blocking

import app.courier.settings.UrlLauncher

/**
 * What the block screen and the entry routing get from the navigation component: the URL
 * launcher for the screen's action and the source of the block reason.
 */
interface Router {
    val urlLauncher: UrlLauncher
    val blockReasonProvider: BlockReasonProvider
}
