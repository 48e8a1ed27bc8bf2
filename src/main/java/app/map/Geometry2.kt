/*
 * A geometry is either one image coordinate or a circle with its radius in meters.
 */
package app.map

import app.geo.Coordinate

sealed interface Geometry2 {
    data class Image(val coordinate: Coordinate) : Geometry2

    data class Circle(
        val center: Coordinate,
        val radiusMeters: Float,
    ) : Geometry2
}
