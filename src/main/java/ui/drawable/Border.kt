package ui.drawable

/**
 * Value type: two borders with equal color and thickness are equal.
 */
data class Border(
    val color: Int,
    val thickness: Float
)

/** Border under the name the button and corner drawables use. */
typealias BorderStyle = Border
