/*
 * Wraps a flow of next-shift DTOs so that collecting it sends every upstream value through a
 * TransformCollector, which filters by status and may notify the view model.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class LannoZaTransform(
    private val upstream: Flow<AppNextShiftDto?>,
    private val viewModel: LannoZaScreenViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<AppNextShiftDto?>) {
        upstream.collect(TransformCollector(collector, viewModel))
    }

}
