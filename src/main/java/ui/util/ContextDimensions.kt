package ui.util

import android.content.Context
import utils.DimensionUtils

/** dp to pixels for this context's display. */
fun Context.dpToPx(dp: Float): Float = DimensionUtils.dpToPx(this, dp)
