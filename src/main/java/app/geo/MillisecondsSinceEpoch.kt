/*
 * Wraps wall-clock milliseconds since the Unix epoch. The private constructor means values come
 * only from now, fromMillis, fromDateTime, minusMillis or the parcel creator. Values order by
 * millis and can be subtracted, and MillisecondsSinceBoot uses now and minusMillis to map
 * boot-clock readings to wall-clock time.
 */
package app.geo

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker
import java.time.OffsetDateTime

@JvmInline
@ClassMarker
value class MillisecondsSinceEpoch private constructor(
    val millis: Long,
) : Parcelable, Comparable<MillisecondsSinceEpoch> {

    override fun compareTo(other: MillisecondsSinceEpoch): Int {
        return millis.compareTo(other.millis)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(millis)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MillisecondsSinceEpoch(millis=$millis)"
    }

    fun toMillis(): Long {
        return millis
    }

    fun elapsedSince(until: MillisecondsSinceEpoch): Long {
        // Positive when until is later: from 1000 to 4500 gives 3500.
        return until.millis - millis
    }

    fun minusMillis(delta: Long): MillisecondsSinceEpoch {
        // A negative delta moves the time forward.
        return MillisecondsSinceEpoch(millis - delta)
    }

    companion object EpochFactory {
        fun now(): MillisecondsSinceEpoch {
            return MillisecondsSinceEpoch(System.currentTimeMillis())
        }

        fun fromMillis(millisecondsSinceEpoch: Long): MillisecondsSinceEpoch {
            return MillisecondsSinceEpoch(millisecondsSinceEpoch)
        }

        fun fromDateTime(dateTime: OffsetDateTime): MillisecondsSinceEpoch {
            // Converting to an Instant drops the offset, so the same moment written with different
            // offsets yields equal millis.
            return MillisecondsSinceEpoch(dateTime.toInstant().toEpochMilli())
        }

        /**
         * Exposed as a static field because Parcelable lookup needs CREATOR there.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MillisecondsSinceEpoch> =
            object : Parcelable.Creator<MillisecondsSinceEpoch> {
                override fun createFromParcel(parcel: Parcel): MillisecondsSinceEpoch {
                    return MillisecondsSinceEpoch(parcel.readLong())
                }

                override fun newArray(size: Int): Array<MillisecondsSinceEpoch?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
