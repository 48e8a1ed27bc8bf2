/*
 * Produces a countdown for a paused shift. The paused-until time is converted to epoch
 * milliseconds once. Then, on each 100 ms tick, the clock is read again and the difference is
 * turned into whole seconds.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import app.geo.MillisecondsSinceEpoch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uz.uzum.tezkor.common.flow.IntervalProvider

class ObservePausedShiftStateUsecase(
    private val flowTimer: IntervalProvider,
    private val clock: Clock,
) {
    fun observePausedShiftState(pausedShift: PausedShift): Flow<NextShiftState.Paused> {
        val pausedShiftEpochMillis = MillisecondsSinceEpoch.fromDateTime(pausedShift.pausedUntilTime)
        return flowTimer.intervalFlow(periodMillis = 100)
            .map {
                // The time is read from the clock on every tick rather than counted from ticks, so
                // the value follows the clock.
                val elapsedMillis = MillisecondsSinceEpoch.fromDateTime(clock.now()).elapsedSince(pausedShiftEpochMillis)
                // Negative values are shifted down by one more second
                val secondsLeftUntilStart = if (elapsedMillis >= 0) {
                    // toSeconds truncates, so 1999 ms gives 1.
                    TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt()
                } else {
                    // Truncation moves negatives toward zero, and subtracting one moves them back
                    // down: -500 ms gives -1, -1500 ms gives -2, and exactly -1000 ms also gives
                    // -2.
                    TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt() - 1
                }
                NextShiftState.Paused(secondsLeftUntilStart = secondsLeftUntilStart)
            }
    }
}
