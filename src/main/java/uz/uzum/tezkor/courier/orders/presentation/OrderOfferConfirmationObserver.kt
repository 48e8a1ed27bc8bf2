/*
 * Turns each value emitted by the location flow into a confirmation callback on the shift screen
 * and ignores the emitted value itself.
 */
package uz.uzum.tezkor.courier.orders.presentation

import orders.di.ShiftScreenCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.courier.orderoffer.LocationFlowProvider

class OrderOfferConfirmationObserver(
    private val ordersNavigator: ShiftScreenCallbacks,
    private val orderOfferConfirmationRepository: LocationFlowProvider
) {
    /**
     * Suspends until the flow completes or the caller is cancelled; flowOn moves only the upstream
     * to IO, and onConfirm runs in the caller's context.
     */
    suspend fun observeOfferConfirmations() {
        orderOfferConfirmationRepository.flow
            .flowOn(Dispatchers.IO)
            .collect {
                ordersNavigator.onConfirm()
            }
    }
}
