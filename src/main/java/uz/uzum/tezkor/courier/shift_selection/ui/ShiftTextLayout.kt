/*
 * Wraps a text view in a FrameLayout and lets callers set that view's text.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

internal class ShiftTextLayout protected constructor() : FrameLayout(null) {

    private lateinit var textView: AppCompatTextView

    fun setText(text: String) {
        textView.text = text
    }

}
