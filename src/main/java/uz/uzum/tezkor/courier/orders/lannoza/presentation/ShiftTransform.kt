/*
 * Turns each NextShiftState from upstream into a nullable UI state for this collector, delegating
 * the per-value choice to ShiftTransformCollector with the given view model and shift DTO.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState

internal suspend fun FlowCollector<NextShiftUiState?>.emitShiftStates(
    upstream: Flow<NextShiftState>,
    viewModel: LannoZaScreenViewModel,
    nextShiftDto: AppNextShiftDto
) {
    upstream.collect(
        ShiftTransformCollector(
            downstream = this,
            viewModel = viewModel,
            nextShiftDto = nextShiftDto,
        )
    )
}
