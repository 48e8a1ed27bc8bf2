/*
 * Reports whether Google Play services can be used on this device by mapping the code returned by
 * GoogleApiAvailability to a Boolean.
 */
package uz.uzum.tezkor.courier.util_platform

import android.content.Context
import android.util.Log

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal class DefaultPlayServicesChecker(private val context: Context) : PlayServicesChecker {

    override fun isAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val phase = availability.isGooglePlayServicesAvailable(context)
        return when (phase) {
            ConnectionResult.SUCCESS -> true

            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED -> false

            ConnectionResult.SERVICE_INVALID -> false

            // An update in progress still counts as available, so callers treat the device as
            // usable.
            ConnectionResult.SERVICE_UPDATING -> true

            else -> {
                // Any other code is logged with its raw value and treated as unavailable.
                Log.e("isGoogleServicesAvailable", "Unknown result from isGooglePlayServicesAvailable: <${phase}>")
                false
            }
        }
    }
}
