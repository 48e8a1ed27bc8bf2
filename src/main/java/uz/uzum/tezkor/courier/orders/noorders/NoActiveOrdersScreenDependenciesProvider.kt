package uz.uzum.tezkor.courier.orders.noorders

import app.dependencies.CourierDependencies

/**
 * Implemented by the parent of the no-active-orders screen (the orders screen).
 */
interface NoActiveOrdersScreenDependenciesProvider {
    fun provideNoActiveOrdersDependencies(): CourierDependencies
}
