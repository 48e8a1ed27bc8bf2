/*
 * Carries a BlockReason inside a fragment Bundle through a hand-written Parcelable. writeToParcel
 * stores the reason as a nested parcelable, and the creator reads it back with this class's class
 * loader. Equality and hashing depend only on the reason.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.ui

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import uz.uzum.tezkor.courier.block_screen.BlockReason

@ClassMarker
internal class BlockScreenProxyData(
    val blockReason: BlockReason
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(blockReason, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockScreenProxyData) return false
        return blockReason == other.blockReason
    }

    override fun hashCode(): Int {
        return blockReason.hashCode()
    }

    override fun toString(): String {
        return "BlockScreenProxyData(blockReason=$blockReason)"
    }

    class BlockScreenProxyDataCreator : Parcelable.Creator<BlockScreenProxyData> {
        override fun createFromParcel(parcel: Parcel): BlockScreenProxyData {
            @Suppress("DEPRECATION")
            val blockReason = parcel.readParcelable<BlockReason>(
                BlockScreenProxyData::class.java.classLoader
            )
            // If the reason reads back as null, for example from a parcel written without it, this
            // throws instead of building data with no reason.
            return BlockScreenProxyData(blockReason = blockReason!!)
        }

        override fun newArray(size: Int): Array<BlockScreenProxyData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BlockScreenProxyData> = BlockScreenProxyDataCreator()
    }
}
