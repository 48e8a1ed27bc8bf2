/*
 * Parcelable row holding a title, an optional subtitle, an HTML value and an optional HTML hint,
 * with hand-written equals, hashCode and toString over all four fields. Unlike ObvoNorDetailItem
 * it has no id, so equality rests on content alone.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.os.Parcelable
import app.geo.HtmlMarkup
import kotlinx.parcelize.Parcelize

@Parcelize
class ObvoNorDetailWithSubtitleItem(
    val title: String,
    val subtitle: String?,
    val value: HtmlMarkup,
    val hint: HtmlMarkup?,
) : Parcelable {

    /**
     * Items are equal only when every field matches; two null subtitles or two null hints count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObvoNorDetailWithSubtitleItem) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (value != other.value) return false
        if (hint != other.hint) return false

        return true
    }

    /**
     * A null subtitle or hint contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObvoNorDetailWithSubtitleItem(" +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "value=$value, " +
            "hint=$hint" +
            ")"
    }
}
