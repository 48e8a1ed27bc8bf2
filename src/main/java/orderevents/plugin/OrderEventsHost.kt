/*
 * Describes a host that supplies the order-events plugin provider.
 */
package orderevents.plugin

interface OrderEventsHost {
    val pluginProvider: OrderEventsPluginProvider
}
