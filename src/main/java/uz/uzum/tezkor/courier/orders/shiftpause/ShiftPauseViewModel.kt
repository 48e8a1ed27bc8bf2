/*
 * Drives a courier's shift-pause screen: it loads the next shift, counts down any running pause,
 * fetches how many pauses remain, and ends a pause on request. The shift flow feeds two consumers:
 * its id goes into shiftId, which triggers the pause-limits request behind shiftState, and its
 * secondsUntilPauseEnd starts the countdown behind shiftPauseTimer. Each place that sees a pause
 * has ended calls onPauseFinished: a shift that is not paused, a negative countdown, a 204 shift
 * reply, or a successful stop call. These events reach observers throttled through
 * throttledPauseFinished. pauseRequested only tracks whether a confirmation is pending, while
 * confirmFinishPause makes the API call.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hoc081098.flowext.throttleTime
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.courier.logging.Logger
import time.MinutesWithSeconds
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesErrorConflictDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.network.mapperFor
import uz.uzum.tezkor.courier.network.noBody
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto

class ShiftPauseViewModel(
    private val courierApi: LogisticsCouriersApi,
    internal val clock: TimeProvider,
    private val flowTimer: IntervalProvider,
    observeMapObjectUseCase: PauseStateSource,
) : ViewModel() {
    internal val logger: Logger = Logger.create("ShiftPauseViewModel")
    val mapObjects = observeMapObjectUseCase.stateFlow()

    /**
     * Holds the id of the last loaded shift. Until a shift loads it is the empty string, and
     * pauses and confirmFinishPause would use that value.
     */
    private val shiftId = MutableStateFlow("")
    private val shiftIdState = shiftId.asStateFlow()
    private val pauses = shiftIdState.map { it.requestPauses() }
    /**
     * Starts on the first collector and is never stopped. RemainingPauses.empty is exposed until
     * the first request resolves.
     */
    private val shiftState =
        pauses
            .map { it.toPausesInfo() }
            .stateIn(viewModelScope, SharingStarted.Lazily, RemainingPauses.empty)

    val shiftState_ get() = shiftState

    private val shift =
        flow {
            // The flow is cold, so each collector triggers its own load. Only shiftPauseTimer
            // collects it, so the shift is fetched once at creation, plus the delayed reload.
            val appNextShift = loadShift()
            emit(appNextShift)
            // Without an active pause the shift is reloaded once more after a delay
            if (appNextShift?.secondsUntilPauseEnd == null) {
                delay(20_000L)
                emit(loadShift())
            }
        }.onEach {
            // StateFlow skips equal values, so a reload that returns the same id does not refetch
            // the pause limits.
            it?.let { shiftId.value = it.id }
        }
    /**
     * With default settings there is no replay or buffer. An emit with no subscriber is dropped,
     * and an emit with subscribers suspends until they take it, which is why emits run in launched
     * coroutines.
     */
    internal val pauseFinishedEvents = MutableSharedFlow<Unit>()

    /**
     * The eager start means loading begins in the constructor. A shift without a pause end yields
     * a single 0, which timerFor turns into a loading state. For example, 90 s left gives +90,
     * shown as 1:30 and not loading.
     */
    val shiftPauseTimer =
        shift
            .onEach { if (it.isNotPaused) onPauseFinished() }
            .flatMapMerge {
                // Merging is enough here. A second shift is only emitted when the first had no
                // pause end, so at most one countdown ever runs.
                when (val secondsUntilPauseEnd = it?.secondsUntilPauseEnd) {
                    null -> flowOf(0)
                    else -> buildTimerFlow(secondsUntilPauseEnd)
                }
            }.onEach { if (it.isPauseOver) onPauseFinished() }
            .map(::timerFor)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ShiftPauseTimer.empty())

    /**
     * Drops finish events that arrive within 2.5 s of the last one passed, so detectors firing
     * together reach observers once. Late subscribers do not see earlier events.
     */
    val throttledPauseFinished =
        pauseFinishedEvents
            .throttleTime(2_500L)
            .shareIn(viewModelScope, SharingStarted.Lazily)

    private val pauseRequested = MutableStateFlow(false)
    val pauseRequestedState = pauseRequested.asStateFlow()

    /**
     * Uses whatever id was last loaded. The request flag is cleared at once, without waiting for
     * the API call.
     */
    fun confirmFinishPause() {
        finishPause(shiftIdState.value)
        cancelPauseRequest()
    }

    private fun finishPause(shiftId: String) {
        viewModelScope.launch {
            courierApi.stopShiftPause(shiftId).fold<Unit, Unit>(
                unknownError = { logger.logThrowable(it) },
            ) { onPauseFinished() }
        }
    }

    fun requestPause() {
        pauseRequested.value = true
    }

    fun cancelPauseRequest() {
        pauseRequested.value = false
    }

    private val Int.isPauseOver
        get() = this < 0

    /**
     * A null shift also counts as not paused.
     */
    private val AppNextShiftDto?.isNotPaused: Boolean
        get() = this?.status != AppNextShiftDto.Status.PAUSED

    /**
     * Both counts must be present, otherwise the empty value is returned. For example, 2 remaining
     * and 3 by rules gives RemainingPauses(remaining = 2, all = 3).
     */
    internal fun AvailablePausesErrorConflictDto?.toPausesInfo(): RemainingPauses {
        if (this == null) return RemainingPauses.empty
        val remaining = numberOfRemainingPauses
        val remainingToday = numberOfAvailablePausesByRules
        return when {
            remaining != null && remainingToday != null ->
                RemainingPauses(
                    remaining = remaining.toInt(),
                    all = remainingToday.toInt(),
                )

            else -> RemainingPauses.empty
        }
    }

    // A 409 response carries the pause limits
    internal suspend fun String.requestPauses(): AvailablePausesErrorConflictDto? =
        courierApi.getAvailablePauses(this).fold<AvailablePausesResponseDto, AvailablePausesErrorConflictDto?>(
            mapperFor<AvailablePausesErrorConflictDto, AvailablePausesErrorConflictDto?>(409) { it },
            unknownError = {
                logger.logThrowable(it)
                null
            },
        ) { null }

    // A 204 response means there is no shift to pause anymore
    private suspend fun loadShift(): AppNextShiftDto? =
        courierApi.getAppNextShift().fold<AppNextShiftDto, AppNextShiftDto?>(
            204 noBody {
                // The null returned after this also makes the timer fall back to its zero, loading
                // state.
                onPauseFinished()
                null
            },
            unknownError = {
                logger.logThrowable(it)
                null
            },
        ) { it }

    /**
     * Converts the relative seconds into an absolute end time once. Each tick then recomputes from
     * the clock rather than counting ticks.
     */
    private fun buildTimerFlow(secondsUntilPauseEnd: Long) =
        countdownUntil(
            shiftEndsAtMillis =
                clock
                    .now()
                    .plusSeconds(secondsUntilPauseEnd)
                    .toInstant()
                    .toEpochMilli(),
        )

    private fun onPauseFinished() {
        viewModelScope.launch {
            pauseFinishedEvents.emit(Unit)
        }
    }

    private fun countdownUntil(shiftEndsAtMillis: Long): Flow<Int> =
        flowTimer
            .intervalFlow(100L)
            .map {
                // For example, 1500 ms before the end gives +1. At 300 ms after the end,
                // inWholeSeconds truncates to 0, so the result is 0. The value becomes negative
                // (-1) only after a whole second has passed, and only then does isPauseOver hold.
                val nowMillis = clock.now().toInstant().toEpochMilli()
                val secondsLeft =
                    (shiftEndsAtMillis - nowMillis).milliseconds.inWholeSeconds
                        .toInt()
                        .absoluteValue
                // Negative once the pause end has passed
                (if (nowMillis >= shiftEndsAtMillis) -1 else 1) * secondsLeft
            }

    /**
     * The sign only sets loading. Zero or a negative value shows the loader with the absolute
     * time; for example, -3 gives minutes and seconds from 3 and loading = true.
     */
    internal fun timerFor(secondsLeft: Int) =
        ShiftPauseTimer(
            minutesWithSeconds =
                MinutesWithSeconds.fromSeconds(
                    secondsLeft.absoluteValue,
                ),
            loading = secondsLeft <= 0,
        )
}
