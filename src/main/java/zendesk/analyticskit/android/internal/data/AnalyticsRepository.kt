/*
 * Batches stored analytics events and posts them to the service. Incomplete batches stay in
 * storage until a flush. Each new event is saved, and then all stored events are split into
 * batches of batchSize. Only full batches are sent, unless processAllAnalyticsEvents runs, which
 * sends every batch. A mutex serialises both entry points so that saving, reading and sending
 * never interleave. Sent batches are mapped back to models and passed to storage's store, while
 * failures are only logged.
 */
package zendesk.analyticskit.android.internal.data

import dto.AnalyticsEventDtoMapper
import dto.AnalyticsEventsDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import zendesk.analyticskit.android.internal.storage.AnalyticsStorage
import zendesk.analyticskit.android.model.AnalyticsEvent
import zendesk.analyticskit.android.model.AnalyticsEventMapper
import zendesk.analyticskit.android.model.StoredAnalyticsEvent
import zendesk.logger.Logger

internal class AnalyticsRepository(
    private val analyticsSettings: AnalyticsEvent,
    private val analyticsService: AnalyticsService,
    private val analyticsStorage: AnalyticsStorage,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Shared by process and processAllAnalyticsEvents, so a run reads storage only after the
     * previous run has finished sending.
     */
    private val mutex = Mutex()

    private suspend fun processAnalyticsEvents(
        analyticsEvents: List<StoredAnalyticsEvent>,
        shouldProcessAllEvents: Boolean = false
    ) {
        analyticsEvents
            .chunked(analyticsSettings.batchSize)
            .map { AnalyticsEventsDto(it.map { event -> AnalyticsEventMapper.toDto(event) }) }
            // Incomplete batches are held back unless all events are to be processed
            .filter {
                // For example, batchSize 10 and 23 stored events give chunks of 10, 10 and 3, and
                // the 3-event chunk is sent only when shouldProcessAllEvents is true.
                if (shouldProcessAllEvents) true
                else it.events.size >= analyticsSettings.batchSize
            }
            .forEach { event ->
                sendAnalyticsEvents(event)
                    .onSuccess { storeEvents(it) }
                    .onFailure { Logger.d(LOG_TAG, it.message) }
            }
    }

    private suspend fun storeEvents(analyticsEventsDto: AnalyticsEventsDto) {
        analyticsStorage.store(analyticsEventsDto.events.map { AnalyticsEventDtoMapper.toModel(it) })
    }

    private suspend fun sendAnalyticsEvents(
        analyticsEventsDto: AnalyticsEventsDto
    ): Result<AnalyticsEventsDto> = withContext(ioDispatcher) {
        return@withContext try {
            analyticsService.sendEvents(analyticsSettings.clientId, analyticsEventsDto)
            Result.success(analyticsEventsDto)
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still stops, instead of being logged as a
            // send failure.
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }
    }

    suspend fun process(analyticsEvent: StoredAnalyticsEvent) {
        mutex.withLock {
            analyticsStorage.save(analyticsEvent)
            processAnalyticsEvents(analyticsStorage.getAll())
        }
    }

    fun processAllAnalyticsEvents() {
        // Returns before anything is sent, and the work lives as long as coroutineScope.
        coroutineScope.launch {
            mutex.withLock {
                processAnalyticsEvents(analyticsStorage.getAll(), true)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "AnalyticsRepository"
    }
}
