/*
 * Defines how callers receive device coordinates: as continuous or periodic flows, or as a single
 * fetch, each yielding CoordinateResult values. createProvider backs it with the fused location
 * client and the given fake-location flag.
 */
package uz.uzum.tezkor.courier.location

import android.content.Context
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow

interface CoordinateProvider {

    fun observeLocation(sourceForAnalytics: String): Flow<CoordinateResult>
    fun observeLocationPeriodically(intervalMillis: Long): Flow<CoordinateResult>

    suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult?

    companion object {
        fun createProvider(context: Context, isFakeLocationAllowed: Boolean): CoordinateProvider {
            val client = LocationServices.getFusedLocationProviderClient(context)
            return CoordinateProviderImpl(client, isFakeLocationAllowed)
        }
    }
}
