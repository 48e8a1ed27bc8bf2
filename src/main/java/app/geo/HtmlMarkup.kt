/*
 * Wraps an HTML string in an inline value class that travels through Parcels as a single string,
 * with a normalize helper on its creator companion.
 */
package app.geo

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@JvmInline
@ClassMarker
value class HtmlMarkup(
    val htmlString: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(htmlString)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HtmlMarkup(htmlString=$htmlString)"
    }

    companion object CREATOR : Parcelable.Creator<HtmlMarkup> {
        /** The markup as the text views take it: backend markup needs no rewriting. */
        fun normalize(html: String): String = html

        override fun createFromParcel(parcel: Parcel): HtmlMarkup {
            // Throws if the parcel holds a null here; writeToParcel writes the non-null wrapped
            // string.
            return HtmlMarkup(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HtmlMarkup?> {
            return arrayOfNulls(size)
        }
    }
}
