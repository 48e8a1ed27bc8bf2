/*
 * Forwards only the vendor address comment from each screen-data value and drops the rest of the
 * object.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class VendorAddressCommentCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as OrderStageOnWayToVendorScreenData).vendorAddressComment)
    }
}
