/*
 * Reports whether the GPS provider is enabled, either once on demand or as a flow that re-reads
 * the state after each provider-change broadcast. Each collection of the flow registers its own
 * ProvidersChangedReceiver. That receiver pushes into a replaying trigger, each trigger is mapped
 * to a fresh isProviderEnabled read, and repeated values are dropped.
 */
package uz.uzum.tezkor.common.location

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class LocationEnabledManagerImpl(
    private val context: Context,
    private val locationManager: LocationManager
) : LocationEnabledManager {

    override fun observeIsLocationEnabled(): Flow<Boolean> = flow {
        // With replay = 1, this initial tryEmit is buffered, so the current state is emitted as
        // soon as collection starts, before any broadcast arrives.
        val trigger = MutableSharedFlow<Unit>(replay = 1).also { it.tryEmit(Unit) }
        val receiver = ProvidersChangedReceiver {
            trigger.tryEmit(Unit)
        }
        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
            addAction("android.intent.action.PROVIDER_CHANGED")
        }
        // From TIRAMISU on, registration takes an export flag; RECEIVER_NOT_EXPORTED keeps other
        // apps from sending to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
        // The receiver is registered when the flow is collected and unregistered only when that
        // collection completes or is cancelled.
        emitAll(trigger
            .map {
                // The broadcast carries no state that is used here; the enabled flag is read fresh
                // for every trigger.
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
            .distinctUntilChanged()
            .onCompletion {
                context.unregisterReceiver(receiver)
            })
    }

    /**
     * A one-off read of the same GPS provider check that the flow performs.
     */
    override fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

}
