package util

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import utils.dpToPx

object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

    fun dpToPx(view: View, dp: Float): Float = view.context.dpToPx(dp)

    /** The dimension resource [id] of the view's resources, in whole pixels. */
    fun dimenPx(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)
}
