/*
 * Wraps a reading of the elapsed-since-boot clock so it can be compared, offset, parceled and
 * turned into wall-clock time through MillisecondsSinceEpoch. Readings come from the same clock as
 * now(), so differences between them only make sense within one boot.
 */
package app.geo

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import app.annotation.serial.ClassMarker

@JvmInline
@ClassMarker
value class MillisecondsSinceBoot(
    val millis: Long,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(millis)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MillisecondsSinceBoot(millis=$millis)"
    }

    fun compareMillis(other: MillisecondsSinceBoot): Int {
        return millis.compareTo(other.millis)
    }

    fun elapsedSince(untilMillis: MillisecondsSinceBoot): Long {
        // Positive when the argument is later: from 5000 to 8000 gives 3000.
        return untilMillis.millis - millis
    }

    fun plusMillis(millisToAdd: Long): MillisecondsSinceBoot {
        return MillisecondsSinceBoot(millis + millisToAdd)
    }

    // Wall-clock time of this moment: current epoch time minus the time elapsed since it.
    fun toEpochMillis(): MillisecondsSinceEpoch {
        // Example: this value is 5000, the boot clock now reads 8000 and epoch time now is
        // 1000000, giving 997000.
        return MillisecondsSinceEpoch.now().minusMillis(elapsedSince(now()))
    }

    companion object BootClock {
        fun now(): MillisecondsSinceBoot {
            return MillisecondsSinceBoot(SystemClock.elapsedRealtime())
        }

        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Parcelable
         * lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MillisecondsSinceBoot> =
            object : Parcelable.Creator<MillisecondsSinceBoot> {
                override fun createFromParcel(parcel: Parcel): MillisecondsSinceBoot {
                    return MillisecondsSinceBoot(parcel.readLong())
                }

                override fun newArray(size: Int): Array<MillisecondsSinceBoot?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
