/*
 * Screen-level inputs to OrdersComponent.create: shift callbacks and a preference saver.
 */
package orders.di

interface ScreenDependencies {
    val actions: ShiftScreenCallbacks
    val storage: PreferenceSaver
}
