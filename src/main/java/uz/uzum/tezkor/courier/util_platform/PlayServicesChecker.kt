/*
 * Declares the availability check and a factory that always builds the default Play services
 * implementation.
 */
package uz.uzum.tezkor.courier.util_platform

import android.content.Context

interface PlayServicesChecker {
    fun isAvailable(): Boolean

    companion object PlayServicesCheckerFactory {
        fun create(context: Context): PlayServicesChecker = DefaultPlayServicesChecker(context)
    }
}
