/*
 * Binds a system-bars handler so that its visibility callback can be passed and invoked as a
 * suspend function value.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import systembars.SystemBarsVisibilityHandler

internal class OnSystemBarsVisibilityChangeReference(
    private val receiver: SystemBarsVisibilityHandler
) {
    suspend operator fun invoke(isVisible: Boolean) {
        receiver.onSystemBarsVisibilityChange(isVisible)
    }
}
