package app.map

import kotlin.math.max
import kotlin.math.roundToInt

class InsetCalculator {

    /**
     * Computes the insets needed so that every placemark's presentation fits within the map view.
     *
     * @param placemarks List of placemarks to calculate insets for
     * @return RectInset object containing left, top, right, and bottom inset values
     * @throws IllegalStateException if placemarks list is empty
     */
    fun computeInsets(placemarks: List<Placemark>): RectInset {
        // An empty list fails here with IllegalStateException.
        check(placemarks.isNotEmpty())

        // Starting at zero keeps every side non-negative, even when an anchor lies outside 0..1.
        val inset = RectInset(
            leftInset = 0,
            topInset = 0,
            rightInset = 0,
            bottomInset = 0,
        )

        // Each side keeps the largest overhang of any placemark.
        placemarks.forEach { placemark ->
            when (placemark) {
                is Placemark.Image -> {
                    val width = placemark.presentation.width
                    val height = placemark.presentation.height
                    val anchor = placemark.presentation.anchor

                    // For a 40×60 image with BOTTOM_CENTER, this gives left 20, right 20, top 60
                    // and bottom 0.
                    val leftPaddingPx = (width * anchor.xRelativeToWidth).roundToInt()
                    inset.leftInset = max(inset.leftInset, leftPaddingPx)

                    val topPaddingPx = (height * anchor.yRelativeToHeight).roundToInt()
                    inset.topInset = max(inset.topInset, topPaddingPx)

                    val rightPaddingPx = (width * (1f - anchor.xRelativeToWidth)).roundToInt()
                    inset.rightInset = max(inset.rightInset, rightPaddingPx)

                    val bottomPaddingPx = (height * (1f - anchor.yRelativeToHeight)).roundToInt()
                    inset.bottomInset = max(inset.bottomInset, bottomPaddingPx)
                }

                is Placemark.Circle -> {
                    // Half of the outline lies outside the circle's edge. A thickness of 5 gives
                    // 2.5, which rounds to 3.
                    val circlePaddingPx = (placemark.presentation.outlineThickness / 2f).roundToInt()

                    inset.leftInset = max(inset.leftInset, circlePaddingPx)
                    inset.topInset = max(inset.topInset, circlePaddingPx)
                    inset.rightInset = max(inset.rightInset, circlePaddingPx)
                    inset.bottomInset = max(inset.bottomInset, circlePaddingPx)
                }
            }
        }

        return inset
    }

    /**
     * Represents padding insets for the map view on all four sides.
     */
    data class RectInset(
        var leftInset: Int,
        var topInset: Int,
        var rightInset: Int,
        var bottomInset: Int,
    )
}
