/*
 * Turns one next-shift value into a stream of UI states. A null value gives a single
 * NoShiftAvailable. Any other value gives states mapped from the shift-state use case. That stream
 * is forwarded to the collector, and the call suspends until it ends.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftFlatMapLatest(private val viewModel: LannoZaScreenViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<NextShiftUiState>,
        dto: AppNextShiftDto?,
    ) {
        // The dto is captured in every emitted state, so each state refers to the same shift that
        // produced it.
        val flow: Flow<NextShiftUiState> = when (dto) {
            null -> flowOf(NextShiftUiState.NoShiftAvailable)
            else ->
                viewModel.shiftStateUsecase.invoke(dto = dto).transform {
                    when (it) {
                        is ShiftStateUsecase.ShiftState.BusyWithoutPause -> {
                            emit(NextShiftUiState.ScheduledShift(withPauseButton = false, dto = dto))
                        }

                        // Busy is matched by equality rather than by type, and it is the only
                        // state that gives PausedShift.
                        ShiftStateUsecase.ShiftState.Busy -> {
                            emit(NextShiftUiState.PausedShift(dto = dto))
                        }

                        is ShiftStateUsecase.ShiftState.FreeWithoutPause -> {
                            emit(NextShiftUiState.ScheduledShift(withPauseButton = false, dto = dto))
                        }

                        is ShiftStateUsecase.ShiftState.Free -> {
                            // Free is the only state that shows the pause button. BusyWithoutPause
                            // and FreeWithoutPause both give ScheduledShift without it.
                            emit(NextShiftUiState.ScheduledShift(withPauseButton = true, dto = dto))
                        }

                        else -> {}
                    }
                }.distinctUntilChanged()
        }
        collector.emitAll(flow)
    }
}
