/*
 * Narrows a screen-data flow to the vendor's full address. Repeated equal addresses are not
 * filtered, so each one reaches the collector.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VendorFullAddressFlow(private val upstream: Flow<OrderStageOnWayToVendorScreenData?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(VendorFullAddressCollector<OrderStageOnWayToVendorScreenData?>(collector))
    }
}
