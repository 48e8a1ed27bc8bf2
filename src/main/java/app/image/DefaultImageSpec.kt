package app.image

import androidx.core.content.ContextCompat

/**
 * Construction throws if the frame drawable cannot be loaded, because of the non-null assertion.
 */
public class DefaultImageSpec(
    context: android.content.Context
) : app.image.ImageSpec {

    // The photo size follows the intrinsic size of the frame drawable.
    public override val size: android.util.Size = ContextCompat.getDrawable(context, fentenor.R.drawable.photo_frame)!!.let { drawable: android.graphics.drawable.Drawable ->
        android.util.Size(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /**
     * Fixed at 1200, independent of the frame size.
     */
    public override val maxDimension: kotlin.Int = 1200
}
