/*
 * Turns substrings of a TextView's current text into tappable, link-colored spans. It also sets
 * text and hides the view when that text is blank.
 */
package uz.uzum.tezkor.common.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import pb.R

fun TextView.setLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = this@setLinks.context.getColorCompat(R.color.link)
            }

            override fun onClick(view: View) {
                val tv = view as TextView
                // Collapses the selection that LinkMovementMethod leaves on the tapped span, then
                // runs the listener.
                Selection.setSelection((tv.text as Spannable), 0)
                tv.invalidate()
                link.second.onClick(view)
            }
        }
        // Only the first occurrence is linked, and a missing substring is skipped. For example, in
        // "Accept terms" the link "terms" spans 7 to 12.
        val spanStart = text.indexOf(link.first).takeIf { it != -1 }
        spanStart?.let {
            spannableString.setSpan(
                clickableSpan, it, it + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Without this movement method the spans receive no clicks.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextOrGone(str: CharSequence?) {
    text = str
    isVisible = !str.isNullOrBlank()
}
