/*
 * Extracts customerFullAddress from each upstream value; a value that is not
 * OrderStageOnWayToCustomerScreenData throws ClassCastException and ends collection.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerFullAddressMappingCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as OrderStageOnWayToCustomerScreenData
        collector.emit(value.customerFullAddress)
    }
}
