/*
 * Gives access to the orders feature's dependency set through one property.
 */
package orders.di

interface OrdersFeatureProvider {
    val ordersFeature: OrdersFeatureDependencies
}
