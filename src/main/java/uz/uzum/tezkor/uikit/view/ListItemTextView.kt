/*
 * Builds a single-line text row in code, styled from uikit resources with a 48 dp minimum height,
 * fixed padding, a custom font and a background drawable. Its text colour comes from a colour
 * resource, and the row is vertically centred within its height.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import uikit.R
import utils.DimensionUtils
import kotlin.math.roundToInt

class ListItemTextView(context: Context) : MaterialTextView(context) {
    init {
        id = R.id.list_item_text
        // dpToPx gives a fractional pixel value, so each size is rounded to whole pixels.
        minimumHeight = DimensionUtils.dpToPx(this, 48).roundToInt()
        typeface = ResourcesCompat.getFont(context, R.font.list_item_font)
        letterSpacing = -0.02f
        // A plain float passed to textSize is read in sp, and letterSpacing above is in ems.
        textSize = 16f
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(ContextCompat.getColor(context, R.color.list_item_text))
        setBackgroundResource(R.drawable.list_item_background)
        // Padding is set in left, top, right, bottom order.
        setPadding(
            DimensionUtils.dpToPx(this, 12f).roundToInt(),
            DimensionUtils.dpToPx(this, 14f).roundToInt(),
            DimensionUtils.dpToPx(this, 12f).roundToInt(),
            DimensionUtils.dpToPx(this, 14f).roundToInt(),
        )
    }
}
