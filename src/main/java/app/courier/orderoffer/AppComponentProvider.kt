/*
 * Exposes the app-wide order-offer dependencies to the code that needs them.
 */
package app.courier.orderoffer

interface AppComponentProvider {

    val appComponent: OrderOfferAppDependencies
}
