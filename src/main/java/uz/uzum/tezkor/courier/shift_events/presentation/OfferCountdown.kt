/*
 * Turns a 100 ms tick into the offer dialog's countdown: each tick recomputes the time left
 * against clock and maps it to Text or Dismiss, and distinctUntilChanged passes on only changes,
 * so the ten ticks within one second yield one new text.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import app.geo.MillisecondsSinceBoot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import time.MinutesWithSeconds
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.TimeProvider

/**
 * Counts down to validUntil every 100 ms; once the offer has run out the dialog is dismissed.
 */
internal fun offerCountdown(
    validUntil: MillisecondsSinceBoot,
    intervalProvider: IntervalProvider,
    clock: TimeProvider,
    format: (minutes: Int, seconds: Int) -> String,
): Flow<DialogPresentation> =
    intervalProvider.intervalFlow(100L)
        .map {
            val millisLeft = clock.getTimestamp().elapsedSince(validUntil)
            // Zero or less means the offer has run out; with 1 to 999 ms left the text still shows
            // zero seconds, since toSeconds truncates (999 ms gives 0).
            if (millisLeft <= 0) {
                DialogPresentation.Dismiss
            } else {
                val time = MinutesWithSeconds.fromSeconds(TimeUnit.MILLISECONDS.toSeconds(millisLeft).toInt())
                DialogPresentation.Text(format(time.minutes, time.seconds))
            }
        }
        .distinctUntilChanged()
