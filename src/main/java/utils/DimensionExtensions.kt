package utils

import android.content.Context
import android.util.TypedValue

/** Converts density-independent pixels to pixels for this context's display. */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
