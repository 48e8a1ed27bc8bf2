/*
 * Anchor position as fractions of image width and height. For example, 0.5 and 1.0 is
 * bottom-center.
 */
package app.map

data class PlacemarkAnchor(
    val xRelativeToWidth: Float,
    val yRelativeToHeight: Float,
) {
    companion object {
        val CENTER = PlacemarkAnchor(xRelativeToWidth = 0.5f, yRelativeToHeight = 0.5f)

        val BOTTOM_CENTER = PlacemarkAnchor(xRelativeToWidth = 0.5f, yRelativeToHeight = 1.0f)
    }
}
