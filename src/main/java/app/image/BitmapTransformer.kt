/*
 * Contract for producing a bitmap from an input bitmap and the size limits of an ImageSpec.
 */
package app.image

public interface BitmapTransformer {

    public fun transform(
        bitmap: android.graphics.Bitmap,
        photoParameters: app.image.ImageSpec
    ): android.graphics.Bitmap
}
