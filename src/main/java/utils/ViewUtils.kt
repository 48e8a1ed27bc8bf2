package utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels for the context's display. */
object DimensionUtils {
    fun dpToPx(context: Context, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    fun dpToPx(view: View, dp: Number): Float = dpToPx(view.context, dp)
}

fun dpToPx(context: Context, dp: Number): Float = DimensionUtils.dpToPx(context, dp)

/** Linear steps between two values; t = 0 gives a, t = 1 gives b. */
object InterpolationUtils {
    fun interpolate(a: Float, b: Float, t: Float): Float = a + (b - a) * t

    fun lerp(a: Float, b: Float, t: Float): Float = interpolate(a, b, t)
}

fun lerp(a: Float, b: Float, t: Float): Float = InterpolationUtils.lerp(a, b, t)

/** The color between v0 (t = 0) and v1 (t = 1), each channel alpha included. */
@ColorInt
fun interpolate(@ColorInt v0: Int, @ColorInt v1: Int, t: Float): Int = ColorUtils.blendARGB(v0, v1, t)

/** This color with its alpha set to the fraction alpha (0 transparent, 1 opaque). */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (alpha.coerceIn(0f, 1f) * 255).roundToInt())

/** This color mixed with other: ratio 0 keeps this color, 1 gives other. */
@ColorInt
fun @receiver:ColorInt Int.blend(@ColorInt other: Int, ratio: Float): Int = ColorUtils.blendARGB(this, other, ratio)
