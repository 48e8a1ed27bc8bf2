package textutils

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A new text view showing this view's text in the given text appearance, placed where this view
 * is now, with the same gravity, alignment and transforms, for animating the old text away.
 */
fun TextView.createCopy(textAppearance: Int): AppCompatTextView = AppCompatTextView(context).also { copy ->
    copy.setTextAppearance(textAppearance)
    copy.text = text
    copy.setTextColor(textColors)
    copy.gravity = gravity
    copy.textAlignment = textAlignment
    copy.maxLines = maxLines
    copy.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    copy.x = x
    copy.y = y
    copy.scaleX = scaleX
    copy.scaleY = scaleY
    copy.alpha = alpha
}
