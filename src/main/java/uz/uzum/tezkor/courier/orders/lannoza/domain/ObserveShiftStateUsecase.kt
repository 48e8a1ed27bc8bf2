/*
 * Picks how to observe the next shift's state from one check made when the flow is built. If the
 * shift maps to a paused state at the current time, the paused flow is returned; otherwise
 * coordinate and time flows are combined into a scheduled state.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal class ObserveShiftStateUsecase(
    private val observeShiftCoordinateStateUsecase: ObserveShiftCoordinateStateUseCase,
    private val observeShiftTimeStateUsecase: ObserveShiftTimeStateUsecase,
    private val nextShiftStateMapper: NextShiftStateMapper,
    private val observePausedShiftStateUsecase: ObservePausedShiftStateUsecase,
    private val clock: Clock
) {

    fun observeShiftState(nextShiftDto: AppNextShiftDto): Flow<NextShiftState> {
        // The clock is read only once here, so the branch is fixed for the life of the returned
        // flow.
        val pausedState = nextShiftStateMapper.toPausedState(nextShiftDto, clock.now())
        return if (pausedState == null) {
            // combine emits once both flows have emitted, then on each update of either, using the
            // latest value of each.
            combine(
                observeShiftCoordinateStateUsecase.observeShiftCoordinateState(nextShiftDto),
                observeShiftTimeStateUsecase.observeShiftTimeState(nextShiftDto)
            ) { shiftCoordinateState, timeState ->
                nextShiftStateMapper.toScheduledState(
                    coordinateState = shiftCoordinateState,
                    timeState = timeState,
                    needFenteNor = nextShiftDto.needFenteNor,
                )
            }
        } else {
            observePausedShiftStateUsecase.observePausedShiftState(pausedState)
        }

    }

}
