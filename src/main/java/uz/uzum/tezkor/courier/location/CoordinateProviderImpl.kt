/*
 * Adapts a fused location client into coroutine APIs that turn each platform Location into a
 * CoordinateResult: mock fixes become Fake unless the constructor flag allows them, and other
 * fixes become Success with the fix time. observeLocation pushes callback updates through a
 * one-slot shared flow and puts the last known fix ahead of them. observeLocationPeriodically
 * wraps a high-accuracy request in a callbackFlow, and fetchLocation does a one-shot read. Both
 * streaming paths register their callback on the main looper and remove it when collection ends,
 * while observeLocation and fetchLocation report the timing and outcome of their one-shot reads to
 * the RUM tracker.
 */
package uz.uzum.tezkor.courier.location

import android.location.Location
import android.os.Looper
import androidx.core.location.LocationCompat
import com.datadog.android.rum.RumActionType
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rum.RumEventTracker

/**
 * isFakeLocationAllowed is read on every conversion, so it decides for all three entry points
 * whether mock fixes pass as Success.
 */
internal class CoordinateProviderImpl(
    private val locationProviderClient: FusedLocationProviderClient,
    private val isFakeLocationAllowed: Boolean,
) : CoordinateProvider {

    // Mock locations are reported as Fake unless fake locations are allowed
    private fun Location.toCoordinate(): CoordinateResult {
        // The flag is checked first, so when fakes are allowed isMock is not called and no
        // fake_location_received event is logged.
        return if (!isFakeLocationAllowed && LocationCompat.isMock(this)) {
            RumEventTracker.get().addAction(
                RumActionType.CUSTOM, "fake_location_received", mapOf(
                    "provider" to provider
                )
            )
            // A Fake result keeps only latitude and longitude and drops the fix time, whereas
            // Success also carries Location.time in epoch milliseconds.
            CoordinateResult.Fake(Coordinate(latitude, longitude))
        } else {
            CoordinateResult.Success(Coordinate(latitude, longitude), time)
        }
    }

    override fun observeLocation(sourceForAnalytics: String): Flow<CoordinateResult> {
        // Live updates are registered when a collection of the returned flow starts, and are
        // removed when that collection completes.
        val channel = MutableSharedFlow<Location>(1)
        // Each call creates its own shared flow and callback, and the replay of 1 keeps the newest
        // fix cached for a collector.
        val callback = LocationChannelCallback(channel)
        // The interval is 5000 ms and no priority is set, so the builder default applies; updates
        // are held back until the device moves at least 1 metre.
        val request = LocationRequest.Builder(5000)
            .setMinUpdateDistanceMeters(1f)
            .build()
        // The last known location is emitted before the live updates so a collector can get a
        // value without waiting for the first callback. A null result or a failure other than
        // cancellation is only logged, and the flow continues with live updates.
        return channel.onStart {
            // Live updates are registered before the last-location read, so the newest fix
            // arriving during that read is held in the replay slot and delivered after it.
            locationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
            // This is the start point for the duration reported in each analytics event below.
            val point = MillisecondsSinceBoot.now()
            try {
                val location = locationProviderClient.getLastLocation2()
                if (location == null) {
                    RumEventTracker.get().addAction(
                        RumActionType.CUSTOM, "error_get_user_location", mapOf(
                            "source" to sourceForAnalytics,
                            "duration" to point.elapsedSince(MillisecondsSinceBoot.now()),
                            "error" to null,
                            "error_message" to "val location is null"
                        )
                    )
                } else {
                    RumEventTracker.get().addAction(
                        RumActionType.CUSTOM, "success_get_user_location", mapOf(
                            "source" to sourceForAnalytics,
                            "duration" to point.elapsedSince(MillisecondsSinceBoot.now())
                        )
                    )
                    // An emit inside onStart goes straight to the collector ahead of the shared
                    // flow and still passes through toCoordinate.
                    emit(location)
                }
            } catch (e: CancellationException) {
                // Rethrowing stops a cancelled collection instead of logging it as a location
                // error.
                throw e
            } catch (e: Exception) {
                // Only Exception is caught here, so Error subclasses propagate and end the flow,
                // while fetchLocation catches Throwable. The message falls back to the cause, e.g.
                // a wrapper with a null message around a cause saying "timeout" logs "timeout".
                RumEventTracker.get().addAction(
                    RumActionType.CUSTOM, "error_get_user_location", mapOf(
                        "source" to sourceForAnalytics,
                        "duration" to point.elapsedSince(MillisecondsSinceBoot.now()),
                        "error" to e::class.java.name,
                        "error_message" to (e.message ?: e.cause?.message)
                    )
                )
                e.printStackTrace()
            }
        }.map { it.toCoordinate() }.onCompletion {
            // This runs on normal completion, failure or cancellation, so the callback is removed
            // however collection ends.
            locationProviderClient.removeLocationUpdates(callback)
        }
    }

    /**
     * Returns null when the provider has no current location. Cancellation is rethrown; any other
     * thrown failure is logged and returned as CoordinateResult.Error instead of being rethrown.
     */
    override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? {
        val point = MillisecondsSinceBoot.now()
        return try {
            // Unlike observeLocation, this reads through getCurrentLocation2 and registers no
            // update callback.
            val location = locationProviderClient.getCurrentLocation2()
            if (location == null) {
                RumEventTracker.get().addAction(
                    RumActionType.CUSTOM, "error_get_user_location", mapOf(
                        "source" to sourceForAnalytics,
                        "duration" to point.elapsedSince(MillisecondsSinceBoot.now()),
                        "error" to null,
                        "error_message" to "val location is null"
                    )
                )
                null
            } else {
                RumEventTracker.get().addAction(
                    RumActionType.CUSTOM, "success_get_user_location", mapOf(
                        "source" to sourceForAnalytics,
                        "duration" to point.elapsedSince(MillisecondsSinceBoot.now())
                    )
                )
                location.toCoordinate()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RumEventTracker.get().addAction(
                RumActionType.CUSTOM, "error_get_user_location", mapOf(
                    "source" to sourceForAnalytics,
                    "duration" to point.elapsedSince(MillisecondsSinceBoot.now()),
                    "error" to e::class.java.name,
                    "error_message" to (e.message ?: e.cause?.message)
                )
            )
            // Error carries the throwable itself, so callers can inspect the failure.
            CoordinateResult.Error(e)
        }
    }

    override fun observeLocationPeriodically(intervalMillis: Long): Flow<CoordinateResult> {
        val locationFlow = callbackFlow<Location> {
            // The priority is high accuracy and the interval is the caller's, with no minimum
            // distance, unlike observeLocation.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, intervalMillis
            ).build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // Only the last location of a batch is forwarded. Because send suspends and
                    // the callback cannot, it runs in a coroutine launched in the producer scope.
                    locationResult.lastLocation?.let { location ->
                        launch { send(location) }
                    }
                }
            }

            locationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )

            // callbackFlow requires awaitClose to keep the producer open until the collector
            // cancels, and its block removes the callback.
            awaitClose {
                locationProviderClient.removeLocationUpdates(locationCallback)
            }
        }

        return locationFlow.map { it.toCoordinate() }
    }

    /**
     * Bridges the platform callback into the shared flow created by observeLocation and keeps no
     * state of its own.
     */
    private class LocationChannelCallback(
        private val flow: MutableSharedFlow<Location>,
    ) : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            if (location != null) {
                // tryEmit never suspends; if the one-slot buffer still holds a value a slow
                // collector has not taken, it returns false and this fix is dropped.
                flow.tryEmit(location)
            }
        }
    }
}
