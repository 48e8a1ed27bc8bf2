/*
 * Turns shift data into state objects. toPausedState reads a shift DTO and returns a paused state,
 * or null. toScheduledState combines a TimeState from ShiftTimeStateFactory with a
 * ShiftCoordinateState from ShiftCoordinateStateFactory into one Scheduled result. That result
 * holds the display time, whether a route can be built, and a single activation status.
 */
package uz.uzum.tezkor.courier.orders.lannoza.domain

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import java.time.OffsetDateTime

class NextShiftStateMapper {
    /**
     * Returns a result only for a PAUSED shift that carries secondsUntilPauseEnd. For example,
     * with currentTime 12:00:00 and 90 seconds left, the pause ends at 12:01:30. A paused shift
     * with no seconds value, or an ACTIVE or ASSIGNED shift, yields null.
     */
    fun toPausedState(shiftDto: AppNextShiftDto, currentTime: OffsetDateTime): PausedShift? {
        return when (shiftDto.status) {
            AppNextShiftDto.Status.PAUSED -> {
                return shiftDto.secondsUntilPauseEnd?.let { secondsUntilPauseEnd ->
                    val pausedTimeEndsAt = currentTime.plusSeconds(secondsUntilPauseEnd.toLong())
                    PausedShift(
                        pausedUntilTime = pausedTimeEndsAt
                    )
                }
            }
            AppNextShiftDto.Status.ACTIVE,
            AppNextShiftDto.Status.ASSIGNED -> return null
        }
    }

    fun toScheduledState(
        coordinateState: ShiftCoordinateState,
        timeState: TimeState,
        needFenteNor: Boolean
    ): NextShiftState.Scheduled {
        val millisecondsUntilStart = timeState.millisecondsUntilStart

        // Copies the variant across: a Timer keeps its whole-second countdown and AbsoluteTime
        // keeps the start date-time.
        val scheduledTimeState = when(timeState) {
            is TimeState.Timer -> {
                NextShiftState.Scheduled.TimeState.Timer(
                    secondsLeftUntilStart = timeState.secondsLeftUntilShiftStart
                )
            }
            is TimeState.AbsoluteTime -> {
                NextShiftState.Scheduled.TimeState.AbsoluteTime(
                    dateTime = timeState.shiftStartTime
                )
            }
        }

        // A route to the starting point is only offered when the courier is outside the zone.
        val canBuildRoute = when(coordinateState.userPosition.status) {
            LannoZaUserPosition.Status.IS_IN_STARTING_ZONE -> false
            LannoZaUserPosition.Status.IS_OUTSIDE_STARTING_ZONE -> true
            LannoZaUserPosition.Status.IS_LOCATION_FAKE -> false
        }

        // The time check wins over position. Until the time allows activation, the status is
        // CANNOT_ACTIVATE_TOO_EARLY even for a courier inside the zone, so position only decides
        // the status once the time permits it.
        val activationStatus = if (timeState.canActivateShiftDueToTime) {
            when(coordinateState.userPosition.status) {
                LannoZaUserPosition.Status.IS_IN_STARTING_ZONE -> {
                    // Being in the zone is not enough when needFenteNor is set; the shift is then
                    // blocked with the photo-control status instead of CAN_ACTIVATE.
                    if (needFenteNor) {
                        NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_PHOTO_CONTROL
                    } else {
                        NextShiftState.Scheduled.LannoZaStatus.CAN_ACTIVATE
                    }
                }
                LannoZaUserPosition.Status.IS_OUTSIDE_STARTING_ZONE -> {
                    NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE
                }
                LannoZaUserPosition.Status.IS_LOCATION_FAKE -> {
                    NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_FAKE_LOCATION
                }
            }
        } else {
            NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_TOO_EARLY
        }

        return NextShiftState.Scheduled(
            millisecondsUntilStart = millisecondsUntilStart,
            timeState = scheduledTimeState,
            canBuildRoute = canBuildRoute,
            activationStatus = activationStatus
        )
    }
}
