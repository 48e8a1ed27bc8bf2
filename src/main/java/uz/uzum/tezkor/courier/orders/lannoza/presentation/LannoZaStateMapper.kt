/*
 * Converts a shift DTO plus its domain NextShiftState into the UI state that the shift screen
 * renders. A Paused state short-circuits into a countdown text only. Every other state is treated
 * as Scheduled and is assembled from a config-driven quit-app threshold, a timer or absolute-date
 * presentation, route and activation buttons, and chips. Countdown strings for both paths come
 * from formatTimer, which takes its wording from the injected resources.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.courier.home.ConfigSnapshot
import app.datetime.toZonedLocalDateTime
import app.geo.Coordinate
import time.MinutesWithSeconds
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftLabelTypeDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus.CAN_ACTIVATE
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_FAKE_LOCATION
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_PHOTO_CONTROL
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus.CANNOT_ACTIVATE_TOO_EARLY
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftTimePresentation.Timer.LannoZaScreenTimerStyle.ALERT
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftTimePresentation.Timer.LannoZaScreenTimerStyle.NORMAL

class LannoZaStateMapper(
    private val resources: LannoZaResources,
    private val config: ConfigSnapshot,
) {

    fun toUiState(nextShift: AppNextShiftDto, state: NextShiftState): NextShiftUiState {
        // Paused returns before the config lookup, so its result never depends on the quit-app
        // threshold.
        if (state is NextShiftState.Paused) {
            return NextShiftUiState.PausedShift(
                timerText = formatTimer(state.secondsLeftUntilStart),
                shiftDto = nextShift
            )
        }
        // The config value is in seconds and is converted to milliseconds to match
        // millisecondsUntilStart. With the fallback this gives 1,800,000 ms, so 1,800,001 ms left
        // shows the quit button and exactly 1,800,000 ms hides it.
        val quitAppThresholdSeconds =
            config.getLong("can_quit_app_when_shift_starts_in_seconds")
                ?: 1800L // 30 minutes
        val quitAppThresholdMillis = TimeUnit.SECONDS.toMillis(quitAppThresholdSeconds)
        // Any state other than Paused or Scheduled makes this cast throw ClassCastException, so
        // callers may pass only those two.
        val scheduledState = state as NextShiftState.Scheduled
        return NextShiftUiState.ScheduledShift(
            isQuitAppButtonVisible = scheduledState.millisecondsUntilStart > quitAppThresholdMillis,
            timePresentation = buildTimePresentation(nextShift, scheduledState.timeState),
            address = nextShift.startingPoint.address,
            buildRouteButton = buildRouteButton(nextShift, scheduledState),
            activateShiftButton = scheduledState.activationStatus.toActivateButton(
                shiftId = nextShift.id
            ),
            courierMovementType = nextShift.courierMovementType,
            shiftDto = nextShift,
            chips = buildChips(nextShift)
        )
    }

    /**
     * Maps each activation status to exactly one button; only the photo-control and activatable
     * cases carry the shift id.
     */
    private fun NextShiftState.Scheduled.LannoZaStatus.toActivateButton(
        shiftId: String
    ) = when (this) {
        CANNOT_ACTIVATE_TOO_EARLY -> ShiftActivateButton.TooEarly
        CANNOT_ACTIVATE_FAKE_LOCATION -> ShiftActivateButton.FakeLocation
        CANNOT_ACTIVATE_PHOTO_CONTROL -> ShiftActivateButton.FenteNor(shiftId)
        CAN_ACTIVATE -> ShiftActivateButton.Activate(shiftId)
        CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE -> ShiftActivateButton.NotInStartingZone
    }

    private fun buildRouteButton(
        nextShift: AppNextShiftDto,
        state: NextShiftState.Scheduled
    ): ShiftRouteButton = if (state.canBuildRoute) {
        // Copies the starting point's latitude and longitude into a geo Coordinate that serves as
        // the route target.
        ShiftRouteButton.Visible(nextShift.startingPoint.coordinates.let { coordinates ->
            Coordinate(coordinates.latitude, coordinates.longitude)
        })
    } else {
        ShiftRouteButton.Hidden
    }

    private fun buildTimePresentation(
        nextShift: AppNextShiftDto,
        timeState: NextShiftState.Scheduled.TimeState
    ): ShiftTimePresentation = when (timeState) {
        is NextShiftState.Scheduled.TimeState.Timer -> ShiftTimePresentation.Timer(
            text = formatTimer(timeState.secondsLeftUntilStart),
            style = if (timeState.secondsLeftUntilStart < LannoZaDefaults.ALERT_THRESHOLD_SECONDS) {
                ALERT
            } else {
                NORMAL
            }
        )

        is NextShiftState.Scheduled.TimeState.AbsoluteTime -> ShiftTimePresentation.AbsoluteDate(
            startAt = nextShift.startAt.toZonedLocalDateTime()
        )
    }

    private fun formatTimer(secondsLeft: Int): String {
        // Zero counts as positive, so a shift starting right now uses the before-start wording.
        // The sign travels as a flag while the absolute value is split into minutes and seconds.
        val isPositive = secondsLeft >= 0
        val minutesWithSeconds = MinutesWithSeconds.fromSeconds(abs(secondsLeft))
        return resources.formatCountdown(
            minutesWithSeconds.minutes,
            minutesWithSeconds.seconds,
            isPositive
        )
    }

    /**
     * Chips are added in a fixed order: the flexible marker, then a label taken from the first
     * label only, then the first bonus id only. Null or empty lists add nothing.
     */
    private fun buildChips(nextShift: AppNextShiftDto): List<ShiftSlot> {
        val chips = mutableListOf<ShiftSlot>()
        if (nextShift.shiftType == ShiftTypeDto.FLEXIBLE) {
            chips.add(ShiftSlot.FlexibleSlot)
        }
        nextShift.labels?.firstOrNull()?.let { label ->
            when (label.labelType) {
                ShiftLabelTypeDto.HOT_SHIFT -> chips.add(ShiftSlot.LabelSlot(Labels.HOT_SHIFT))
            }
        }

        nextShift.bonusIDs?.firstOrNull()?.let { bonus ->
            chips.add(ShiftSlot.BonusSlot(bonus))
        }

        // Returns a read-only copy rather than the mutable list used while building.
        return chips.toList()
    }

}
