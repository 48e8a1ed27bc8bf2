/*
 * Polls for order event updates while a boolean flow reports true, reading the polling period once
 * from config before any collection starts.
 */
package uz.uzum.tezkor.courier.order_events.domain

import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import orderevents.plugin.EventFlowProvider
import uz.uzum.tezkor.common.flow.IntervalProvider

class PeriodicUpdateOrderEventsUsecase(
    private val activeOrdersRepository: EventFlowProvider,
    private val flowTimer: IntervalProvider,
    private val configRepository: ConfigSnapshot,
    private val updateOrderEventsUsecase: UpdateOrderEventsUsecase,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun runPeriodicUpdate() {
        // Falls back to 60000 ms when the key is missing, and changing the config later does not
        // affect a loop already running.
        val pollingPeriodMillis = configRepository.getLong("order_event_polling_period_millis") ?: 60000L

        // flatMapLatest cancels the running timer on every new value, so false or null stops the
        // ticks until true arrives again.
        activeOrdersRepository.getEventFlow().flatMapLatest { isEnabled ->
            if (isEnabled == true) {
                flowTimer.intervalFlow(pollingPeriodMillis)
            } else {
                emptyFlow()
            }
        }.map { updateOrderEventsUsecase.updateOrderEvents() }.collect()
    }
}
