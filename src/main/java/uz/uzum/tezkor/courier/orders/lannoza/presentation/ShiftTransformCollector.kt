/*
 * Converts each next-shift state into a screen UI state, or clears it and notifies the event
 * listener once a paused shift's start has passed.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState

internal class ShiftTransformCollector<T>(
        private val downstream: FlowCollector<NextShiftUiState?>,
        private val viewModel: LannoZaScreenViewModel,
        private val nextShiftDto: AppNextShiftDto,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The unchecked cast throws ClassCastException if a value is not a NextShiftState.
            when (val state = value as NextShiftState) {
                is NextShiftState.Paused -> {
                    // Zero seconds left still counts as available, while -1 takes the else branch.
                    if (state.secondsLeftUntilStart >= 0) {
                        downstream.emit(viewModel.screenConverter.convert(nextShiftDto, state))
                    } else {
                        downstream.emit(null)
                        // Null is emitted before the notification, so collectors see the cleared
                        // state first.
                        viewModel.eventListener.notifyShiftUnavailable()
                    }
                }

                is NextShiftState.Scheduled -> {
                    downstream.emit(viewModel.screenConverter.convert(nextShiftDto, state))
                }
            }
        }
    }
