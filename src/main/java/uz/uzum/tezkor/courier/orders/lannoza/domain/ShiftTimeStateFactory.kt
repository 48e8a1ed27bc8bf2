/*
 * Decides how the time until a shift's start is shown and whether time alone allows activation. It
 * compares the current time with activateAfter and with a configurable threshold, then produces a
 * TimeState for NextShiftStateMapper.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import app.geo.MillisecondsSinceEpoch
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class ShiftTimeStateFactory(
    private val config: ConfigSnapshot
) {
    /**
     * Read once per factory instance on first use. When the config key is missing, it falls back
     * to defaultShowTimerAfterSeconds.
     */
    private val showTimerAfterSeconds: Long by lazy {
        config
            .getLong("shift_activation_show_timer_after_seconds")
            ?: defaultShowTimerAfterSeconds
    }

    fun createTimeState(
        nextShiftDto: AppNextShiftDto,
        currentTime: OffsetDateTime
    ): TimeState {
        val epochFactory = MillisecondsSinceEpoch

        val shiftStartTimeMillis = epochFactory.fromDateTime(nextShiftDto.startAt)
        val currentTimeMillis = epochFactory.fromDateTime(currentTime)

        val millisecondsUntilShiftStarts = currentTimeMillis.elapsedSince(shiftStartTimeMillis)
        // TimeUnit truncates toward zero, so 5,999 ms becomes 5 seconds; the result is then
        // narrowed to Int.
        val secondsUntilShiftStart = TimeUnit.MILLISECONDS.toSeconds(millisecondsUntilShiftStarts).toInt()

        // isAfter is strict, so at exactly activateAfter the shift cannot yet be activated.
        return if (currentTime.isAfter(nextShiftDto.activateAfter)) {
            TimeState.Timer(
                canActivateShiftDueToTime = true,
                millisecondsUntilStart = millisecondsUntilShiftStarts,
                secondsLeftUntilShiftStart = secondsUntilShiftStart
            )
        } else {
            // Close to the start a countdown is shown, otherwise the absolute start time.
            if (secondsUntilShiftStart < showTimerAfterSeconds) {
                TimeState.Timer(
                    canActivateShiftDueToTime = false,
                    millisecondsUntilStart = millisecondsUntilShiftStarts,
                    secondsLeftUntilShiftStart = secondsUntilShiftStart
                )
            } else {
                TimeState.AbsoluteTime(
                    canActivateShiftDueToTime = false,
                    millisecondsUntilStart = millisecondsUntilShiftStarts,
                    shiftStartTime = nextShiftDto.startAt
                )
            }
        }
    }
}
