/*
 * Reports courier location events to RUM, and sends errors to both a logger and an analytics sink.
 * The main path wraps a location lookup. It records whether location is enabled and logs a start
 * action, then runs the supplied lookup. Next it logs a stop action with the coordinate, the error
 * message and the elapsed time. Finally it reports any error and returns the result unchanged.
 */
package uz.uzum.tezkor.orders.offer.analytics

import com.datadog.android.rum.RumActionType
import app.courier.logging.Logger
import app.courier.logging.LoggerFactory
import rum.RumEventTracker
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.location.CoordinateResult

/**
 * Used here only as the logger's name.
 */
private const val DATA_DOG_ACTION_NAME = "CourierCoordinates"

/**
 * Аналитика, связанная с получением местоположения курьера
 */
class CourierCoordinatesAnalytics(
    private val locationEnabledManager: LocationEnabledManager,
    private val analyticsReporter: AnalyticsEventSink,
    loggerFactory: LoggerFactory,
) {

    private val logger: Logger = loggerFactory.createLogger(DATA_DOG_ACTION_NAME)

    fun showEnableGpsNotification() {
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "show_enable_gps_notification",
            emptyMap(),
        )
    }

    /**
     * Sends each throwable first to the logger, then to the analytics sink.
     */
    fun reportError(throwable: Throwable) {
        logger.logThrowable(throwable)
        analyticsReporter.reportError(throwable)
    }

    suspend fun wrapCollectingCurrentLocation(
        collectLocationAction: suspend () -> CoordinateResult,
    ): CoordinateResult {
        // Read once before the lookup, so the start and stop actions report the same value even if
        // location is toggled meanwhile.
        val isLocationEnabled = locationEnabledManager.isLocationEnabled()
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "start_get_current_location",
            mapOf(
                "is_location_enabled" to isLocationEnabled,
            ),
        )
        val startTime = System.currentTimeMillis()

        val result = collectLocationAction()
        // At most one of these is non-null. For any other result kind both stay null, and the stop
        // action then reports is_null as true with no error.
        val successResult = result as? CoordinateResult.Success
        val errorResult = result as? CoordinateResult.Error
        val coordinate = successResult?.coordinate

        // Elapsed time is wall-clock milliseconds: a start at 1000 and an end at 1350 gives 350.
        // lat and lon are null when there is no coordinate.
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "stop_get_current_location",
            mapOf(
                "is_null" to (coordinate == null),
                "lat" to coordinate?.latitude,
                "lon" to coordinate?.longitude,
                "error" to errorResult?.throwable?.message,
                "time_taken_milliseconds" to (System.currentTimeMillis() - startTime),
                "is_location_enabled" to isLocationEnabled,
            ),
        )

        // Runs after the stop action, so RUM gets the timing before the error reaches the logger
        // and sink.
        errorResult?.throwable?.let {
            reportError(it)
        }

        return result
    }
}
