/*
 * Produces a time state for the next shift on every tick of an interval flow, reading the clock at
 * each tick.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal class ObserveShiftTimeStateUsecase(
    private val shiftTimeStateMapper: ShiftTimeStateFactory,
    private val clock: Clock,
    private val flowTimer: IntervalProvider
) {

    fun observeShiftTimeState(nextShiftDto: AppNextShiftDto): Flow<TimeState> {
        return flowTimer.intervalFlow(100)
            .map {
                // Reading the clock inside map gives each emission the time of its own tick, not
                // of subscription.
                val dateTime = clock.now()
                shiftTimeStateMapper.createTimeState(nextShiftDto, dateTime)
            }
    }

}
