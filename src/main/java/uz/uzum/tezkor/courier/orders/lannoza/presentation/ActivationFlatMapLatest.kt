/*
 * For each next-shift value, forwards every map-objects item from the view model's use case to the
 * collector, suspending until that flow completes.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class ActivationFlatMapLatest(private val viewModel: LannoZaScreenViewModel) {
    suspend operator fun invoke(collector: FlowCollector<LannoZaMapObjects>, dto: AppNextShiftDto?) {
        // A null dto is passed to the use case unchanged.
        collector.emitAll(viewModel.getMapObjectsUsecase.invoke(dto))
    }
}
