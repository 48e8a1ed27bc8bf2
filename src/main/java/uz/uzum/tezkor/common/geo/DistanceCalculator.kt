/*
 * Declares a four-coordinate distance contract, and its Factory companion returns the internal
 * default implementation.
 */
package uz.uzum.tezkor.common.geo

interface DistanceCalculator {
    fun distanceInMeters(
        latitude1: Double,
        longitude1: Double,
        latitude2: Double,
        longitude2: Double
    ): Double

    companion object Factory {

        /**
         * Builds a new instance on every call; nothing is cached.
         */
        fun create(): DistanceCalculator = DefaultDistanceCalculator()

    }
}
