package util

import android.content.Context
import android.view.View
import utils.dpToPx

object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

    fun dpToPx(view: View, dp: Float): Float = view.context.dpToPx(dp)
}
