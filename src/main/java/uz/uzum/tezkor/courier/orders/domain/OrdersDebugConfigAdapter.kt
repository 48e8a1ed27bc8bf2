package uz.uzum.tezkor.courier.orders.domain

import app.courier.orderoffer.LocationAccuracyProvider
import orders.di.FloatProvider

/**
 * Adapter that wraps orders FloatProvider to provide orderoffer LocationAccuracyProvider.
 */
internal class OrdersDebugConfigAdapter(
    private val ordersDebugConfig: FloatProvider
) : LocationAccuracyProvider {
    /**
     * A null from the provider is returned as null accuracy; no default is substituted here.
     */
    override fun accuracy(): Float? = ordersDebugConfig.value
}
