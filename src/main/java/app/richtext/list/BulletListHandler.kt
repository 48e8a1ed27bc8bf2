package app.richtext.list

import android.text.Editable

class BulletListHandler() : ListSpanHandler {

    override fun applyIndentation(text: Editable, indentation: Int) {
        SpanEditor.ensureNewline(text)

        // Styles only the last (innermost) plain marker. replaceMark removes it, so the next call
        // reaches the enclosing one.
        text.getSpans(0, text.length, PlainListMarker::class.java)
            .lastOrNull()
            ?.let { marker ->
                SpanEditor.replaceMark(
                    text = text,
                    mark = marker,
                    styleSpan = ListLeadingMarginSpan(
                        50,
                        indentation,
                        "\u2022",
                    ),
                )
            }
    }

    override fun insertMark(text: Editable) {
        SpanEditor.ensureNewline(text)
        // Bullets carry no number, so this handler keeps no counter.
        SpanEditor.appendMark(text, PlainListMarker())
    }
}
