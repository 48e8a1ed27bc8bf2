/*
 * Gives access to the order-events plugin together with a UrlLauncher.
 */
package orderevents.plugin

import app.courier.settings.UrlLauncher

interface OrderEventsPluginProvider {
    val plugin: OrderEventsPlugin
    val router: UrlLauncher
}
