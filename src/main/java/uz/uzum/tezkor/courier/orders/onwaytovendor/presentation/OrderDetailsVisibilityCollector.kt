/*
 * Maps each navigation event to whether it is the order-details event, then forwards that Boolean
 * downstream.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailsVisibilityCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null event compares unequal, so it yields false.
        collector.emit((value as NavigationEvent?) == NavigationEvent.OrderDetails)
    }
}
