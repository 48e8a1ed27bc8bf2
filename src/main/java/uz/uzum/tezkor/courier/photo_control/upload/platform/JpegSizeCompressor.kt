/*
 * Encodes a bitmap as JPEG within a byte limit. It tries scales from full size down to a tenth
 * and, at each scale, the requested quality and then lower fallbacks. The first encoding that fits
 * is returned, so larger scale and higher quality win.
 */
package uz.uzum.tezkor.courier.photo_control.upload.platform

import android.graphics.Bitmap
import app.image.upload.ImageCompressor
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

internal class JpegSizeCompressor : ImageCompressor {
    override suspend fun compressImage(
        originalBitmap: Bitmap,
        maxSizeBytes: Int,
        jpegQuality: Int
    ): ByteArray {

        val scaleFactors = listOf(1f, 0.5f, 0.25f, 0.1f)
        // Only fallbacks below the requested quality are kept: 80 gives [80, 20, 15, 10], and 15
        // gives [15, 10].
        val qualities = listOf(jpegQuality) + listOf(20, 15, 10).filter { it < jpegQuality }

        var finalBytes: ByteArray? = null

        for (scale in scaleFactors) {
            val scaledBitmap = if (scale == 1f) {
                originalBitmap
            } else {
                val scaledWidth = (originalBitmap.width * scale).roundToInt()
                val scaledHeight = (originalBitmap.height * scale).roundToInt()
                Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true)
            }

            for (quality in qualities) {
                val stream = ByteArrayOutputStream()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                // A size exactly equal to the limit counts as fitting.
                if (stream.size() <= maxSizeBytes) {
                    finalBytes = stream.toByteArray()
                    break
                }
            }

            if (finalBytes != null) break
        }

        // This is reached when even the tenth-scale image at the lowest quality exceeds the limit.
        return finalBytes
            ?: throw NoSuchElementException("No element of the collection was transformed to a non-null value.")
    }
}
