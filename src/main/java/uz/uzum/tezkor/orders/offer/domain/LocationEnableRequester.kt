/*
 * Whenever the observed flow reports that location should be enabled, asks Google Play services
 * whether the device settings satisfy a high-accuracy location request. If they do not and the
 * failure is resolvable, it launches the system resolution dialog through the launcher the caller
 * supplies.
 */
package uz.uzum.tezkor.orders.offer.domain

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient

class LocationEnableRequester(
    private val observeShouldEnableLocationUsecase: ObserveShouldEnableLocationUsecase,
    private val context: Context
) {
    /**
     * Suspends while collecting. Each true emission starts a fresh settings check, so repeated
     * true values can launch the dialog more than once.
     */
    suspend fun requestLocationEnable(requestLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        observeShouldEnableLocationUsecase.observeShouldEnableLocation().collect { shouldEnableLocation ->
            if (!shouldEnableLocation) return@collect
            // The settings check is measured against this high-accuracy priority and 5000 ms
            // interval.
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY, 5000
            ).build()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
            val client: SettingsClient = LocationServices.getSettingsClient(context)

            // Only failures are handled, and a passing check does nothing. Failures that the user
            // cannot resolve are only printed.
            client.checkLocationSettings(builder)
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(exception.resolution).build()
                        requestLauncher.launch(intentSenderRequest)
                    } else {
                        exception.printStackTrace()
                    }
                }
        }
    }

}
