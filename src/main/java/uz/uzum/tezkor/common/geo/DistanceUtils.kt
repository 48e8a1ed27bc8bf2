/*
 * Computes the distance in meters between two latitude/longitude points using Android's
 * Location.distanceBetween.
 */
package uz.uzum.tezkor.common.geo

import android.location.Location

fun distanceBetween(
    latitude1: Double,
    longitude1: Double,
    latitude2: Double,
    longitude2: Double
): Double {
    // Location.distanceBetween writes the distance into index 0 of this array, so one slot is
    // enough.
    val floatArray = floatArrayOf(0f)
    Location.distanceBetween(
        latitude1,
        longitude1,
        latitude2,
        longitude2,
        floatArray
    )
    // The platform result is a Float; widening it to Double adds no precision.
    return floatArray.first().toDouble()
}
