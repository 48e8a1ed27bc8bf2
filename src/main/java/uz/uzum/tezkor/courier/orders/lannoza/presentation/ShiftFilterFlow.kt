/*
 * A cold flow that, on each collection, collects the upstream anew and passes through only its
 * false values via ShiftFilterCollector.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShiftFilterFlow(
        private val upstream: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ShiftFilterCollector(collector))
        }
    }
