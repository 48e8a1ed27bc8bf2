package uz.uzum.tezkor.courier.orders.domain

import orderevents.plugin.OrdersConfigSource
import orders.di.StringProvider

/**
 * Adapter that wraps orders StringProvider to provide orderevents OrdersConfigSource.
 */
internal class OrdersConfigAdapter(
    private val ordersConfig: StringProvider
) : OrdersConfigSource {
    /**
     * Delegates on every call with no caching, so provider changes are seen immediately.
     */
    override fun getConfigValue(): String = ordersConfig.text
}
