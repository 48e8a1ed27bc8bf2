/*
 * insertMark drops a NumberedMarker at the end of the text carrying nextNumber. applyIndentation
 * later turns the innermost pending marker into a "n." margin span running to the end of the text.
 * The counter belongs to the instance and only increases, so numbering continues across all lists
 * handled by one handler.
 */
package app.richtext.list

import android.text.Editable

class NumberedListHandler() : ListSpanHandler {
    private var nextNumber = 1

    override fun applyIndentation(text: Editable, indentation: Int) {
        SpanEditor.ensureNewline(text)

        // Styles only the last (innermost) marker found. replaceMark removes it, so the next call
        // reaches the enclosing one.
        text.getSpans(0, text.length, NumberedMarker::class.java)
            .lastOrNull()
            ?.let { marker ->
                SpanEditor.replaceMark(
                    text = text,
                    mark = marker,
                    styleSpan = ListLeadingMarginSpan(
                        marginWidth = 50,
                        indentation = indentation,
                        string = "${marker.number}.",
                    ),
                )
            }
    }

    override fun insertMark(text: Editable) {
        SpanEditor.ensureNewline(text)
        SpanEditor.appendMark(text, NumberedMarker(nextNumber))
        // Incremented after appending, so the first mark carries 1 and the second carries 2.
        nextNumber++
    }
}
