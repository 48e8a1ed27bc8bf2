/*
 * Runs a countdown for the delivered-order stage and calls the stage callback once it runs out.
 * onCreate must be called first: it sends the view analytics event, publishes the order's active
 * count, and starts a timer whose ticks become remaining whole seconds. Those seconds are
 * formatted through CountdownFormatter and replayed to observers via timerText. onClose only sends
 * the close event.
 */
package uz.uzum.tezkor.courier.orders.delivered.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventSender
import time.MinutesWithSeconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import app.analytics3.OrderCompleteAnalytics
import orderstage.OrderStageCallback
import orderstage.OrderStageDeliveredDialogData
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.shift_events.domain.TimeProvider
import java.util.concurrent.TimeUnit

class OrderStageDeliveredViewModel(
    private val dialogData: OrderStageDeliveredDialogData,
    ordersAnalytics: AnalyticsEventSender,
    private val flowTimer: IntervalProvider,
    private val clock: TimeProvider,
    private val resources: CountdownFormatter,
    private val eventListener: OrderStageCallback,
    private val configRepository: ConfigSnapshot,
) : ViewModel() {
    private val ordersAnalyticsTracker = OrderCompleteAnalytics(ordersAnalytics)

    /**
     * Lazy, so the start is read on the first timer tick rather than when the view model is built,
     * and stays fixed after that.
     */
    private val startTime by lazy {
        clock.getTimestamp()
    }

    private val mutableTimerText = ReplayValueFlow<String>()
    val timerText: Flow<String> = mutableTimerText

    private val mutableActiveOrdersCount = ReplayValueFlow<Int?>()
    val activeOrdersCount: Flow<Int?> = mutableActiveOrdersCount

    fun onClose() {
        ordersAnalyticsTracker.trackClose()
    }

    fun onCreate() {
        ordersAnalyticsTracker.trackView(dialogData.orderDetails)

        // With the config key absent the limit is 30 seconds.
        val defaultTimeLimitSeconds: Int? = configRepository.getLong("order_delivered_confirm_button_timer_limit_seconds")?.toInt()
        val timeLimitSeconds: Int = defaultTimeLimitSeconds ?: 30

        viewModelScope.launch {
            mutableActiveOrdersCount.emit(dialogData.orderDetails.activeOrdersCount)
        }
        viewModelScope.launch {
            // Ticks come more often than the value changes, and distinctUntilChanged drops the
            // repeats. For example, with a 30-second limit, 1500 ms elapsed truncates to 1 second
            // and 29 is emitted once.
            flowTimer.intervalFlow(100)
                .map {
                    startTime.elapsedSince(clock.getTimestamp())
                        .let { TimeUnit.MILLISECONDS.toSeconds(it) }
                        .toInt()
                }
                .map { timeLimitSeconds - it }
                .distinctUntilChanged()
                .takeWhile { it >= 0 }
                // Completes without a cause once the countdown has run out
                .onCompletion { finished ->
                    if (finished == null) {
                        // Reached after 0 has been shown and the next value is -1. Cancelling
                        // viewModelScope completes with a cause, so the callback is skipped.
                        eventListener.onCallback()
                    }
                }
                .collect {
                    // Splits the remaining seconds into a minutes and seconds pair, which the
                    // formatter receives as Longs.
                    MinutesWithSeconds.fromSeconds(it).let { (minutesLeft, secondsLeft) ->
                        mutableTimerText.emit(resources.format(minutesLeft.toLong(), secondsLeft.toLong()))
                    }
                }
        }
    }
}
