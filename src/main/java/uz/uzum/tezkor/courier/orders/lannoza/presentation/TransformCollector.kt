/*
 * Filters next-shift DTOs by status. Values with today or tomorrow status, and null, including a
 * null DTO, pass downstream unchanged.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class TransformCollector(
    private val collector: FlowCollector<AppNextShiftDto?>,
    private val viewModel: LannoZaScreenViewModel
) : FlowCollector<AppNextShiftDto?> {
    override suspend fun emit(dto: AppNextShiftDto?) {
        // A NO_FUTURE_SHIFTS status emits nothing downstream; the view model's event listener is
        // told instead, so collectors never receive that DTO.
        when (dto?.status) {
            AppNextShiftDto.Status.TODAY,
            AppNextShiftDto.Status.TOMORROW,
            null -> collector.emit(dto)

            AppNextShiftDto.Status.NO_FUTURE_SHIFTS -> {
                viewModel.eventListener.onNoFutureShifts()
            }
        }
    }
}
