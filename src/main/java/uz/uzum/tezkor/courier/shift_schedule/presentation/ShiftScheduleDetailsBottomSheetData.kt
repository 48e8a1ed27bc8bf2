/*
 * Carries one shift's details to a bottom sheet and writes them to a Parcel by hand. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: the item count and each
 * tariff item, the start time and its text, the end time and its text, the starting point, the
 * status, then the nested presentation. CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.shift.details.ShiftDetailsItem
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime

import uz.uzum.tezkor.courier.shift_ui.ShiftStatus

data class ShiftScheduleDetailsBottomSheetData(
    val tariffDetails: List<ShiftDetailsItem>,
    val startAt: LocalDateTime,
    val startAtTime: String,
    val endAt: LocalDateTime,
    val endAtTime: String,
    val startingPoint: String,
    val status: ShiftStatus,
    val shiftPresentation: ShiftPresentation,
) : Parcelable {

    constructor(parcel: Parcel) :
            this(
                tariffDetails = mutableListOf<ShiftDetailsItem>().apply {
                    // The count written first sets how many items are read, so an empty list
                    // writes 0 and reads back as empty.
                    repeat(parcel.readInt()) {
                        // Each item is asserted non-null, so a null entry in the parcel throws
                        // while reading.
                        add(parcel.readParcelable<ShiftDetailsItem>(ShiftScheduleDetailsBottomSheetData::class.java.classLoader)!!)
                    }
                },
                startAt = parcel.readSerializable() as LocalDateTime,
                startAtTime = parcel.readString()!!,
                endAt = parcel.readSerializable() as LocalDateTime,
                endAtTime = parcel.readString()!!,
                startingPoint = parcel.readString()!!,
                status = parcel.readParcelable<ShiftStatus>(ShiftScheduleDetailsBottomSheetData::class.java.classLoader)!!,
                shiftPresentation = parcelableCreator<ShiftPresentation>().createFromParcel(parcel),
            )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tariffDetails.size)
        tariffDetails.forEach { dest.writeParcelable(it, flags) }
        dest.writeSerializable(startAt)
        dest.writeString(startAtTime)
        dest.writeSerializable(endAt)
        dest.writeString(endAtTime)
        dest.writeString(startingPoint)
        dest.writeParcelable(status, flags)
        shiftPresentation.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShiftScheduleDetailsBottomSheetData> {
        override fun createFromParcel(parcel: Parcel): ShiftScheduleDetailsBottomSheetData {
            return ShiftScheduleDetailsBottomSheetData(parcel)
        }

        override fun newArray(size: Int): Array<ShiftScheduleDetailsBottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
