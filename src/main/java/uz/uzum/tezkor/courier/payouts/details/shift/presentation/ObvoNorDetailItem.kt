/*
 * Parcelable detail row holding a private id, a plain title, HTML content and an optional HTML
 * hint. It has hand-written value semantics: equals, hashCode and toString all cover the same four
 * fields.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import android.os.Parcelable
import app.geo.HtmlMarkup
import kotlinx.parcelize.Parcelize

@Parcelize
class ObvoNorDetailItem(
    private val id: String,
    val title: String,
    val html: HtmlMarkup,
    val hint: HtmlMarkup?,
) : Parcelable {

    /**
     * The private id is compared too, so two rows with the same visible content but different ids
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObvoNorDetailItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (html != other.html) return false
        if (hint != other.hint) return false

        return true
    }

    /**
     * A null hint contributes 0 to the 31-multiplier hash, which keeps it consistent with equals
     * treating two null hints as equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + html.hashCode()
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObvoNorDetailItem(" +
            "id=$id, " +
            "title=$title, " +
            "html=$html, " +
            "hint=$hint" +
            ")"
    }
}
