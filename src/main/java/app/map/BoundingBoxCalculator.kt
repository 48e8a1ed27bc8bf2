/*
 * Computes the latitude/longitude box that encloses a list of map geometries, as a MapKit
 * BoundingBox. An Image adds its single coordinate. A Circle adds its center widened by its
 * radius, converted from meters to degrees, with the longitude widening scaled by latitude.
 * Running min/max values are clamped to valid coordinate ranges before the two corners are built.
 */
package app.map

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

class BoundingBoxCalculator {

    /**
     * One degree of latitude is taken as 111,319.5 meters, so 1000 m gives about 0.00898 degrees.
     */
    private fun metersToLatitudeDegrees(meters: Float): Double {
        return meters.toDouble() / 111_319.5f
    }

    /**
     * Longitude degrees shrink with cos(latitude), so the radius is divided by it. Example: 1000 m
     * at latitude 60 gives 0.00898 / 0.5 ≈ 0.018 degrees. Clamping to ±89 keeps the divisor away
     * from zero at the poles.
     */
    private fun metersToLongitudeDegrees(meters: Float, latitude: Double): Double {
        return (meters / 111_319.5f) / cos(latitude.coerceIn(-89.0, 89.0) / 180.0 * PI)
    }

    /**
     * Returns null for an empty list. Otherwise every entry moves the running extremes.
     */
    fun boundingBox(placemarks: List<Geometry2>): BoundingBox? {
        if (placemarks.isEmpty()) {
            return null
        }

        // Each bound starts at the opposite extreme, so the first geometry replaces it.
        var minLatitude = 90.0
        var maxLatitude = -90.0
        var minLongitude = 180.0
        var maxLongitude = -180.0

        for (geometry in placemarks) {
            when (geometry) {
                is Geometry2.Image -> {
                    minLatitude = min(minLatitude, geometry.coordinate.latitude)
                    maxLatitude = max(maxLatitude, geometry.coordinate.latitude)
                    minLongitude = min(minLongitude, geometry.coordinate.longitude)
                    maxLongitude = max(maxLongitude, geometry.coordinate.longitude)
                }

                is Geometry2.Circle -> {
                    val latitude = geometry.center.latitude
                    val longitude = geometry.center.longitude

                    val latitudeDelta = metersToLatitudeDegrees(geometry.radiusMeters)
                    val longitudeDelta =
                        metersToLongitudeDegrees(geometry.radiusMeters, latitude)

                    minLatitude = min(minLatitude, latitude - latitudeDelta)
                    maxLatitude = max(maxLatitude, latitude + latitudeDelta)
                    minLongitude = min(minLongitude, longitude - longitudeDelta)
                    maxLongitude = max(maxLongitude, longitude + longitudeDelta)
                }
            }
        }

        val southWestPoint = Point(
            minLatitude.coerceAtLeast(-90.0),
            minLongitude.coerceAtLeast(-180.0)
        )
        // Each corner is also kept at or above the southwest one. Example: an Image at latitude
        // -95 gives -90 for both corners.
        val northEastPoint = Point(
            maxLatitude.coerceAtMost(90.0)
                .coerceAtLeast(southWestPoint.latitude),
            maxLongitude.coerceAtMost(180.0)
                .coerceAtLeast(southWestPoint.longitude)
        )

        return BoundingBox(southWestPoint, northEastPoint)
    }
}
