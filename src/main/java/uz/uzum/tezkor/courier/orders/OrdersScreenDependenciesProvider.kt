package uz.uzum.tezkor.courier.orders

/**
 * The orders screens' name for the activity's [orders.di.OrdersFeatureProvider]: one interface
 * under both names, so an activity implementing it serves every orders screen.
 */
typealias OrdersScreenDependenciesProvider = orders.di.OrdersFeatureProvider
