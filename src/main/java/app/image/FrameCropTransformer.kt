package app.image

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.roundToInt
import photo.fitRectToRatio

/**
 * Prepares a captured photo: crops the centre to the frame's aspect ratio (ImageSpec.size) and
 * scales it down so that its longer side is at most ImageSpec.maxDimension.
 */
class FrameCropTransformer : BitmapTransformer {

    override fun transform(bitmap: Bitmap, photoParameters: ImageSpec): Bitmap {
        val frame = fitRectToRatio(
            Rect(0, 0, bitmap.width, bitmap.height),
            photoParameters.size.width,
            photoParameters.size.height,
        )
        val cropped = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height())
        val scale = photoParameters.maxDimension.toFloat() / max(cropped.width, cropped.height)
        if (scale >= 1f) return cropped
        return Bitmap.createScaledBitmap(
            cropped,
            (cropped.width * scale).roundToInt().coerceAtLeast(1),
            (cropped.height * scale).roundToInt().coerceAtLeast(1),
            true,
        )
    }
}
