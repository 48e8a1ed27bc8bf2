/*
 * Carries the blur radius, colour and x/y offset of one drawn shadow.
 */
package uz.uzum.tezkor.uikit.draw

public data class DrawableShadowParams(
    val blurRadius: Float,
    val color: Int,
    val dx: Float,
    val dy: Float,
)
