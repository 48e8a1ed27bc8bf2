/*
 * appendMark puts a zero-length SPAN_MARK_MARK span at the end, so text appended later lands after
 * it. replaceMark swaps that mark for a style span from the mark to the end.
 */
package app.richtext.list

import android.text.Editable
import android.text.Spannable

object SpanEditor {
    fun ensureNewline(text: Editable) {
        if (text.isNotEmpty() && text.last() != '\n') {
            text.append("\n")
        }
    }

    fun replaceMark(text: Spannable, mark: ListMarker, styleSpan: Any) {
        val markStart = text.getSpanStart(mark)
        text.removeSpan(mark)
        val end = text.length

        // Skips styling when nothing follows the mark, such as a mark at 10 with length 10, so no
        // empty span is set.
        if (markStart != end) {
            text.setSpan(styleSpan, markStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun appendMark(text: Spannable, mark: ListMarker) {
        text.setSpan(mark, text.length, text.length, Spannable.SPAN_MARK_MARK)
    }
}
