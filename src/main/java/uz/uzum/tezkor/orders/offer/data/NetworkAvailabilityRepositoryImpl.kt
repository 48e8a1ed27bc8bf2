/*
 * Turns ConnectivityManager's default-network-active callbacks into a Flow<Unit> by having the
 * listener push into a shared flow. The listener is registered as soon as the method is called,
 * and it is removed only when collection of the returned flow ends. If registering fails, the
 * error is reported and logged, and a one-shot flow is returned instead.
 */
package uz.uzum.tezkor.orders.offer.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.OnNetworkActiveListener
import androidx.core.content.getSystemService
import java.util.ConcurrentModificationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import logging.Logger
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

internal class NetworkAvailabilityRepositoryImpl(
    private val context: Context,
    private val analyticsReporter: AnalyticsEventSink,
) : NetworkAvailabilityRepository {
    private val logger = Logger.createLogger("NetworkAvailabilityRepository")

    @Suppress("CheckLevelLogger")
    override fun listenNetworkBecomeAvailable(): Flow<Unit> {
        // A buffer of one lets tryEmit succeed while the collector is busy. Events that arrive
        // with no collector, or with the buffer full, are dropped.
        val sharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val connectivityManager = context.getSystemService<ConnectivityManager>()!!
        val networkActiveListener = OnNetworkActiveListener {
            sharedFlow.tryEmit(Unit)
        }
        try {
            connectivityManager.addDefaultNetworkActiveListener(networkActiveListener)
            return sharedFlow.onCompletion {
                try {
                    // An IllegalArgumentException here is reported and logged, so the collection
                    // still completes normally.
                    connectivityManager.removeDefaultNetworkActiveListener(networkActiveListener)
                } catch (ex: IllegalArgumentException) {
                    analyticsReporter.reportError(ex)
                    logger.logThrowable(ex)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            analyticsReporter.reportError(e)
            logger.logThrowable(e)
        } catch (e: ConcurrentModificationException) {
            analyticsReporter.reportError(e)
            logger.logThrowable(e)
        }
        // Registering the listener failed: report the network as available once
        return flowOf(Unit)
    }
}
