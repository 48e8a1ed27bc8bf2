/*
 * Models what comes next for a shift: either paused, holding a whole-second countdown, or
 * scheduled, holding the milliseconds until start, how that time is shown, whether a route can be
 * built, and whether activation is allowed or, if not, why.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.time.OffsetDateTime

interface NextShiftState {

    /**
     * Filled by ObservePausedShiftStateUsecase, which recomputes the seconds from the clock every
     * 100 ms.
     */
    data class Paused(val secondsLeftUntilStart: Int) : NextShiftState

    data class Scheduled(
        val millisecondsUntilStart: Long,
        val timeState: TimeState,
        val canBuildRoute: Boolean,
        val activationStatus: LannoZaStatus,
    ) : NextShiftState {

        /**
         * Sealed, so a when over it needs only these two branches: a running countdown or a fixed
         * date-time.
         */
        sealed interface TimeState {

            data class Timer(val secondsLeftUntilStart: Int) : TimeState

            data class AbsoluteTime(val dateTime: OffsetDateTime) : TimeState
        }

        /**
         * CAN_ACTIVATE is the one value that allows activation; every other value names the reason
         * it is refused.
         */
        enum class LannoZaStatus {
            CAN_ACTIVATE,
            CANNOT_ACTIVATE_TOO_EARLY,
            CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE,
            CANNOT_ACTIVATE_FAKE_LOCATION,
            CANNOT_ACTIVATE_PHOTO_CONTROL
        }
    }

}
