/*
 * Pairs a colour blend fraction with a radial stop position.
 */
package uz.uzum.tezkor.uikit.draw

internal data class ShadowPoint(
    val colorPosition: Float,
    val pixelPosition: Float,
)
