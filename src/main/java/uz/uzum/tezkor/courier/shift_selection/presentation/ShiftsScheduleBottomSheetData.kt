/*
 * Carries a language flag and two paragraphs to the schedule bottom sheet, writes them to a Parcel
 * in a fixed field order, and joins the paragraphs for display.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable text data for the shifts schedule bottom sheet.
 */
class ShiftsScheduleBottomSheetData(private val russianLang: Boolean, private val paragraph1: String, private val paragraph2: String) :
    Parcelable {

 /**
  * Computed once during construction. paragraph2 is added after a blank line only when both
  * paragraphs are non-empty. An empty paragraph1 gives "" even if paragraph2 has text.
  */
 val combinedText: String =
 if (hasParagraph1()) {
         if (paragraph2.length > 0) {
             "$paragraph1\n\n$paragraph2"
        } else {
             paragraph1
        }
    } else {
         ""
    }

    fun hasParagraph1(): Boolean = paragraph1.length > 0

    override fun describeContents(): Int = 0

    override fun toString(): String = "ShiftsScheduleBottomSheetData(russianLang=" + russianLang + ", paragraph1='" + paragraph1 + "', paragraph2='" + paragraph2 + "')"

    /**
     * The int, string, string write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (russianLang) 1 else 0)
        dest.writeString(paragraph1)
        dest.writeString(paragraph2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftsScheduleBottomSheetData?> = Creator()
    }

    class Creator : Parcelable.Creator<ShiftsScheduleBottomSheetData?> {
        override fun createFromParcel(parcel: Parcel): ShiftsScheduleBottomSheetData = ShiftsScheduleBottomSheetData(
            parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!
        )

        /**
         * Fills the array with nulls, which the nullable element type allows.
         */
        override fun newArray(size: Int): Array<ShiftsScheduleBottomSheetData?> = Array(size) { null }
    }
}
