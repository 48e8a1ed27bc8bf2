/*
 * Contract for turning a Bitmap into bytes, given a byte limit and JPEG quality.
 */
package app.image.upload

import android.graphics.Bitmap

public interface ImageCompressor {
    public suspend fun compressImage(
        originalBitmap: Bitmap,
        maxSizeBytes: Int,
        jpegQuality: Int,
    ): ByteArray
}
