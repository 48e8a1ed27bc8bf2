/*
 * Adapts fused location client tasks into suspend functions. Cancelling the caller of
 * getCurrentLocation2 also cancels its pending request. getLastLocation2 returns the cached
 * location, which may be null.
 */
package uz.uzum.tezkor.courier.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.tasks.await

suspend fun FusedLocationProviderClient.getCurrentLocation2(
    priority: Int = Priority.PRIORITY_HIGH_ACCURACY
): Location? {
    val source = CancellationTokenSource()
    return getCurrentLocation(priority, source.token).await(source)
}

suspend fun FusedLocationProviderClient.getLastLocation2(): Location? {
    return lastLocation.await()
}
