package uz.uzum.tezkor.uikit.view

import kotlin.math.PI
import kotlin.math.sin

// Rises from start to end and back to start as progress goes from 0 to 1.
fun interpolatePulse(
    start: Float,
    end: Float,
    progress: Float,
): Float = sinePulse(start, end, progress)

private fun sinePulse(
    start: Float,
    end: Float,
    progress: Float,
): Float {
    val p = progress
    val amplitude = end - start
    // The angle runs from 0 to π, so the sine goes 0, 1, 0. For example, progress 0.5 returns end.
    val angle = p * PI
    val interpolated = start + amplitude * sin(angle)
    return interpolated.toFloat()
}
