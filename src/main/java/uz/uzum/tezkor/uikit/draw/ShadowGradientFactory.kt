/*
 * Turns a view edge with a bump into a radial-gradient shadow. The drawers first call
 * computeArcRadius for the circle through the edge's ends and the bump's peak, then
 * createRadialGradient centred on that circle, and keep the result as their Paint's shader.
 */
package uz.uzum.tezkor.uikit.draw

import android.graphics.RadialGradient
import android.graphics.Shader
import utils.InterpolationUtils
import utils.blend
import utils.withAlpha

/**
 * Factory for creating shadow gradients.
 */
//нужен для рисования теней
//содержит в себе две вспомогательные функции для высчитывания красывые градиентов
public object ShadowGradientFactory {
    /**
     * Each point's colorPosition is the blend fraction toward transparent, and pixelPosition
     * places that stop within the ring between circleRadius and blurredRadius; both run from 0 to
     * 1.
     */
    private val gradientPoints: List<ShadowPoint> = listOf(
        ShadowPoint(0.0f, 0.00f),
        ShadowPoint(0.33f, 0.2f),
        ShadowPoint(0.6f, 0.4f),
        ShadowPoint(0.72f, 0.6f),
        ShadowPoint(0.84f, 0.8f),
        ShadowPoint(0.92f, 0.9f),
        ShadowPoint(0.97f, 0.95f),
        ShadowPoint(1.0f, 1.0f),
    )

    public fun createRadialGradient(
        centerX: Float,
        centerY: Float,
        circleRadius: Float,
        shadowBlurRadius: Float,
        shadowColor: Int,
    ): RadialGradient {
        return buildRadialGradient(
            centerX = centerX, centerY = centerY,
            circleRadius = circleRadius,
            shadowBlurRadius = shadowBlurRadius,
            shadowColor = shadowColor,
        )
    }

    public fun computeArcRadius(chordLength: Float, bumpHeight: Float): Float {
        return calculateArcRadius(chordLength, bumpHeight)
    }

    private fun calculateArcRadius(chordLength: Float, bumpHeight: Float): Float {
        // Radius of a circle through a chord and its sagitta: chord 200 with bump 20 gives
        // 40000/160 + 10 = 260, and the cap limits the arc to a semicircle, so bump 150 on chord
        // 200 gives radius 100.
        val h = bumpHeight.coerceAtMost(chordLength / 2) // Height cannot be greater than half the chord length
        return (chordLength * chordLength) / (8 * h) + h / 2
    }

    private fun buildRadialGradient(
        centerX: Float,
        centerY: Float,
        circleRadius: Float,
        shadowBlurRadius: Float,
        shadowColor: Int,
    ): RadialGradient {
        // Extra fade beyond the blurred ring, at least 100 and at least a tenth of the radius;
        // radius 260 with blur 32 gives 100, so the gradient reaches 260 + 32 + 100 = 392.
        val shadowBlur = shadowBlurRadius
            .coerceAtLeast(circleRadius / 10)
            .coerceAtLeast(100f)
        val blurredRadius = circleRadius + shadowBlurRadius
        val totalRadius = blurredRadius + shadowBlur
        val totalCount = gradientPoints.size + 2
        val colors = IntArray(totalCount)
        for (i in 0 until totalCount) {
            colors[i] = when (i) {
                0 -> shadowColor
                // The last stop is fully transparent at position 1, so with CLAMP nothing is
                // painted outside the total radius.
                totalCount - 1 -> shadowColor.withAlpha(0f)
                else -> shadowColor.blend(
                    shadowColor.withAlpha(0f),
                    gradientPoints[i - 1].colorPosition,
                )
            }
        }

        val points = FloatArray(totalCount)
        for (i in 0 until totalCount) {
            points[i] = when (i) {
                0 -> 0f
                totalCount - 1 -> 1f
                else -> {
                    InterpolationUtils.interpolate(
                        circleRadius / totalRadius,
                        blurredRadius / totalRadius,
                        gradientPoints[i - 1].pixelPosition,
                    )
                }
            }
        }

        return RadialGradient(
            centerX,
            centerY,
            shadowBlurRadius + circleRadius + shadowBlur,
            colors,
            points,
            Shader.TileMode.CLAMP,
        )
    }
}
