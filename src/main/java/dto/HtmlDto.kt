/*
 * Inline wrapper around an HTML string that normalizes it through HtmlMarkup when asked.
 */
package dto

import app.geo.HtmlMarkup
import annotations.KeepParcelable

@KeepParcelable
@JvmInline
value class HtmlDto(
    val htmlString: String
) {

    fun sanitize(): String {
        return HtmlMarkup.normalize(htmlString)
    }
}
