/*
 * A flow of next-shift values which, when collected, makes one API request through
 * NextShiftCollector for each Unit emitted by the trigger source.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftFlow(private val src: Flow<Unit>, private val viewModel: LannoZaScreenViewModel) :
    Flow<AppNextShiftDto?> {
    override suspend fun collect(collector: FlowCollector<AppNextShiftDto?>) {
        // Each collection starts its own run of the source, and nothing is cached between
        // collectors.
        src.collect(NextShiftCollector(collector, viewModel))
    }
}
