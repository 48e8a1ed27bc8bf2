/*
 * Turns a nullable navigation-event flow into a Boolean flow: true for each order-details event,
 * false for any other event or null.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDetailsVisibilityFlow(private val upstream: Flow<NavigationEvent?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OrderDetailsVisibilityCollector<NavigationEvent?>(collector))
    }
}
