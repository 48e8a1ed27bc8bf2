/*
 * Holds what the shift details bottom sheet needs and writes it to a Parcel and reads it back by
 * hand. writeToParcel writes the fields in a fixed sequence: the enum as its name, the chip list
 * as a count followed by each element, and the flag as an int. The creator reads them back in the
 * same sequence, so adding or reordering a field means changing both sides together. Android uses
 * the public CREATOR field to rebuild instances.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.annotation.NonNull
import app.annotation.serial.ClassMarker
import android.os.Parcel
import android.os.Parcelable
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto

@ClassMarker
data class ShiftPauseDetailsBottomSheetData(
        val shiftId: String,
        val type: ShiftTypeDto,
        val chips: List<Parcelable>,
        val address: String,
        val start: String,
        val end: String,
        val activeOrders: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shiftId)
        // Stored by name. The reader passes this name to valueOf, which throws on a name the enum
        // lacks.
        dest.writeString(type.name)
        // The count goes first so the reader knows how many entries follow. For example, two chips
        // write 2 and then two parcelables.
        dest.writeInt(chips.size)
        for (chipData in chips) {
            dest.writeParcelable(chipData, flags)
        }
        dest.writeString(address)
        dest.writeString(start)
        dest.writeString(end)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (activeOrders) 1 else 0)
    }

    class ShiftPauseDetailsBottomSheetDataCreator : Parcelable.Creator<ShiftPauseDetailsBottomSheetData?> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShiftPauseDetailsBottomSheetData {
            // Every string field is non-null, so reading a null string here or below throws.
            val shiftId: String = parcel.readString()!!
            val type = ShiftTypeDto.valueOf(parcel.readString()!!)
            val chipsCount = parcel.readInt()
            // Sized to the count up front. Entries are nullable because readParcelable can return
            // null, and the list is then cast to List<Parcelable> without a check.
            val chips = ArrayList<Parcelable?>(chipsCount)
            for (i in 0 until chipsCount) {
                // Chip classes are loaded with this class's class loader.
                chips.add(
                        parcel.readParcelable(ShiftPauseDetailsBottomSheetData::class.java.classLoader)
                )
            }
            val address: String = parcel.readString()!!
            val start: String = parcel.readString()!!
            val end: String = parcel.readString()!!
            val activeOrders = parcel.readInt() != 0
            return ShiftPauseDetailsBottomSheetData(
                    shiftId,
                    type,
                    chips as List<Parcelable>,
                    address,
                    start,
                    end,
                    activeOrders
            )
        }

        override fun newArray(size: Int): Array<ShiftPauseDetailsBottomSheetData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @NonNull
        val CREATOR: Parcelable.Creator<ShiftPauseDetailsBottomSheetData?> = ShiftPauseDetailsBottomSheetDataCreator()
    }
}
