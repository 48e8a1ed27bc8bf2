/*
 * Pairs a geometry with its presentation. Each variant fixes both to the same kind, circle or
 * image, so they cannot mismatch.
 */
package app.map

sealed interface Placemark {
    val geometry: Geometry2

    data class Circle(
        override val geometry: Geometry2.Circle,
        val presentation: Presentation.Circle,
    ) : Placemark

    data class Image(
        override val geometry: Geometry2.Image,
        val presentation: Presentation.Image,
    ) : Placemark
}
