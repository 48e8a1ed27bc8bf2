/*
 * Holds the selected order id, starting at null. clearIfSelected resets it only when the latest
 * value still matches, so a clear for an older order does not wipe a newer selection.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.common.flow.ReplayValueFlow

class OrderOfferSelection {
    private val orderIdFlow = ReplayValueFlow<String?>(null)

    suspend fun clearIfSelected(orderId: String) {
        if (orderIdFlow.replayCache.lastOrNull() == orderId) {
            orderIdFlow.emit(null)
        }
    }

    fun getOrderIdFlow(): Flow<String?> {
        return orderIdFlow
    }

    suspend fun selectOrder(orderId: String) {
        orderIdFlow.emit(orderId)
    }
}
