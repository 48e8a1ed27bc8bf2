/*
 * Stateless planar geometry over a polygon's vertex list, treating latitude and longitude as flat
 * coordinates and the vertices as a closed ring whose last point joins the first; containsPoint
 * counts edge crossings and centroid sums shoelace terms.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import app.geo.Coordinate
import app.geo.Polygon

object PolygonGeometry {
    // Ray-casting point-in-polygon test
    fun containsPoint(point: Coordinate, polygon: Polygon): Boolean {
        val points = polygon.points
        val pointLatitude = point.latitude
        val pointLongitude = point.longitude
        var inside = false
        // Starting from the last vertex makes the first pair the closing edge; an empty list gives
        // -1, the loop never runs and the result is false.
        var previousIndex = points.lastIndex
        for (currentIndex in points.indices) {
            val currentCrossesLine = points[currentIndex].longitude > pointLongitude
            val previousCrossesLine = points[previousIndex].longitude > pointLongitude
            // The strict comparison puts a vertex on the point's longitude on one side only, so it
            // is not counted twice, and it keeps the divisor below non-zero.
            if (currentCrossesLine != previousCrossesLine) {
                val intersectionLatitude =
                    (points[previousIndex].latitude - points[currentIndex].latitude) *
                            (pointLongitude - points[currentIndex].longitude) /
                            (points[previousIndex].longitude - points[currentIndex].longitude) +
                            points[currentIndex].latitude
                // For the square (0,0),(0,2),(2,2),(2,0) and point (1,1), only the edge from (2,2)
                // to (2,0) crosses at a greater latitude, so the flag ends true.
                if (pointLatitude < intersectionLatitude) inside = !inside
            }
            previousIndex = currentIndex
        }
        return inside
    }

    // Area-weighted centroid; null when the polygon has fewer than three vertices
    fun centroid(polygon: Polygon): Coordinate? {
        if (polygon.points.size < 3) return null

        var area = 0.0
        var latitude = 0.0
        var longitude = 0.0
        for (index in polygon.points.indices) {
            val nextIndex = (index + 1) % polygon.points.size
            val currentLatitude = polygon.points[index].latitude
            val currentLongitude = polygon.points[index].longitude
            val nextLatitude = polygon.points[nextIndex].latitude
            val nextLongitude = polygon.points[nextIndex].longitude
            val factor = currentLatitude * nextLongitude - nextLatitude * currentLongitude
            area += factor
            latitude += (currentLatitude + nextLatitude) * factor
            longitude += (currentLongitude + nextLongitude) * factor
        }

        // The sign also scales the sums, so winding cancels: that square gives area -8 and sums
        // -24, and each becomes -24 / (6 * -4) = 1.
        val signedArea = area * 0.5
        return Coordinate(
            latitude = latitude / (6.0 * signedArea),
            longitude = longitude / (6.0 * signedArea),
        )
    }
}
