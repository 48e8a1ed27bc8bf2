/*
 * Implements DistanceCalculator by passing each call unchanged to the package-level
 * distanceBetween function.
 */
package uz.uzum.tezkor.common.geo

internal class DefaultDistanceCalculator :
    DistanceCalculator {

    override fun distanceInMeters(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double = distanceBetween(latitude1, longitude1, latitude2, longitude2)
}
