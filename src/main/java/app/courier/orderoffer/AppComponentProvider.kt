package app.courier.orderoffer

/**
 * Implemented by anything that can supply the order-offer app dependencies.
 */
internal interface AppComponentProvider {

    val appComponent: OrderOfferAppDependencies
}
