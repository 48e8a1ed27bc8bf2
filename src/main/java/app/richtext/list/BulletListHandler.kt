package app.richtext.list

import android.text.Editable

class BulletListHandler() : ListSpanHandler {

    override fun applyIndentation(text: Editable, indentation: Int) {
        SpanEditor.ensureNewline(text)

        // Styles the first plain marker only. replaceMark removes it, so repeated calls move down
        // the list.
        text.getSpans(0, text.length, PlainListMarker::class.java)
            .firstOrNull()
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
