/*
 * Drawing style for a placemark: either a sized, anchored drawable, or a circle with fill color,
 * outline color and outline thickness.
 */
package app.map

import android.graphics.drawable.Drawable

sealed interface Presentation {
    data class Image(
        val drawable: Drawable,
        val width: Int,
        val height: Int,
        val anchor: PlacemarkAnchor,
    ) : Presentation

    data class Circle(
        val fillColor: Int,
        val outlineColor: Int,
        val outlineThickness: Float,
    ) : Presentation
}
