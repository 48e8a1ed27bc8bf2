/*
 * Declares how to check whether location is enabled, either once or as a flow, with a Factory that
 * builds the implementation from a Context and a LocationManager.
 */
package uz.uzum.tezkor.common.location

import android.content.Context
import android.location.LocationManager
import kotlinx.coroutines.flow.Flow

interface LocationEnabledManager {
    fun observeIsLocationEnabled(): Flow<Boolean>
    fun isLocationEnabled(): Boolean

    companion object Factory {

        fun create(context: Context, locationManager: LocationManager): LocationEnabledManager =
            LocationEnabledManagerImpl(context, locationManager)

    }
}
