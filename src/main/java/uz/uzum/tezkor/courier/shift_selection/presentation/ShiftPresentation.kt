/*
 * Holds one shift as the UI shows it, with text already formatted, and lets it travel between
 * Android components as a Parcelable. ShiftPresentation and CancellationDialog write their parcel
 * code by hand. Each writeToParcel has a matching reader: the CREATOR for ShiftPresentation and
 * the private constructor for CancellationDialog. Both sides must read and write fields in the
 * same order. The cancellation details are a sealed choice of two variants. The variant is written
 * with its class name, so reading restores the right subtype. Equality, hashing and toString are
 * written out field by field, so two instances with equal fields compare equal.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcel
import android.os.Parcelable
import app.geo.HtmlMarkup
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType

/**
 * A plain class with hand-written value semantics. Chips are typed only as Parcelable, so any
 * parcelable chip model fits. minPayment is the only nullable property.
 */
class ShiftPresentation(
    val id: String,
    val type: ShiftType,
    val tariffId: String,
    val title: String,
    val shiftStartAt: String,
    val timeRange: String,
    val subtitle: String,
    val minPayment: String?,
    val status: ShiftStatus,
    val cancellationInfo: CancellationInfo,
    val chips: List<Parcelable>,
) : Parcelable {
    /**
     * Exactly two variants exist. Code that switches on this type with when can cover both without
     * an else branch.
     */
    sealed interface CancellationInfo : Parcelable {
        /**
         * As a data object, it prints its own name and compares equal to any instance of its type.
         * Parcelize generates its parcel code.
         */
        @Parcelize
        data object CanCancelOnlyThroughSupport : Parcelable, CancellationInfo

        /**
         * Parcel layout: shiftId, type with its class name, shiftTitle, startingPoint, the banner
         * inline, then bodyPart1 (nullable) and bodyPart2.
         */
        class CancellationDialog(
            val shiftId: String,
            val type: ShiftType,
            val shiftTitle: String,
            val startingPoint: String,
            val timeUntilShiftBanner: TimeUntilShiftBanner,
            val bodyPart1: HtmlMarkup?,
            val bodyPart2: HtmlMarkup
        ) : Parcelable, CancellationInfo {

            /**
             * Parcelize generates the writeToParcel and creator that CancellationDialog calls
             * directly for its inline banner.
             */
            @Parcelize
            data class TimeUntilShiftBanner(
                val text: String,
                val style: Style,
            ) : Parcelable {
                /**
                 * The style enum is Parcelable itself, so the generated banner code can write it.
                 */
                @Parcelize
                enum class Style : Parcelable {
                    NEGATIVE, POSITIVE
                }
            }

            // Reads the fields in the order written by writeToParcel; the banner is stored inline without a class name.
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readParcelable<ShiftType>(CancellationDialog::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<TimeUntilShiftBanner>().createFromParcel(parcel),
                parcel.readParcelable<HtmlMarkup>(CancellationDialog::class.java.classLoader),
                parcel.readParcelable<HtmlMarkup>(CancellationDialog::class.java.classLoader)!!
            )

            /**
             * Must mirror the private parcel constructor field for field. Reordering or adding a
             * field on only one side shifts every later read.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(shiftId)
                dest.writeParcelable(type, flags)
                dest.writeString(shiftTitle)
                dest.writeString(startingPoint)
                // Written inline with no class name and no null marker. The banner therefore
                // cannot be null, and the reader must use its creator rather than readParcelable.
                timeUntilShiftBanner.writeToParcel(dest, flags)
                // writeParcelable records a null marker when bodyPart1 is null, and readParcelable
                // then returns null for it.
                dest.writeParcelable(bodyPart1, flags)
                dest.writeParcelable(bodyPart2, flags)
            }

            /**
             * No file descriptors are carried, so there are no special content flags.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Checks identity, then type, then each of the seven fields in declaration order. It
             * returns false at the first mismatch.
             */
            override fun equals(other: Any?): Boolean {
                when {
                    this === other -> return true
                    other !is CancellationDialog -> return false
                    shiftId != other.shiftId -> return false
                    type != other.type -> return false
                    shiftTitle != other.shiftTitle -> return false
                    startingPoint != other.startingPoint -> return false
                    timeUntilShiftBanner != other.timeUntilShiftBanner -> return false
                    bodyPart1 != other.bodyPart1 -> return false
                    bodyPart2 != other.bodyPart2 -> return false
                }
                return true
            }

            /**
             * Folds the same seven fields as equals with multiplier 31, so equal dialogs hash
             * equally. A null bodyPart1 contributes 0 at its step.
             */
            override fun hashCode(): Int {
                var result = shiftId.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + shiftTitle.hashCode()
                result = 31 * result + startingPoint.hashCode()
                result = 31 * result + timeUntilShiftBanner.hashCode()
                result = 31 * result + (bodyPart1?.hashCode() ?: 0)
                result = 31 * result + bodyPart2.hashCode()
                return result
            }

            override fun toString(): String {
                return "CancellationDialog(" +
                        "shiftId=$shiftId, " +
                        "type=$type, " +
                        "shiftTitle=$shiftTitle, " +
                        "startingPoint=$startingPoint, " +
                        "timeUntilShiftBanner=$timeUntilShiftBanner, " +
                        "bodyPart1=$bodyPart1, " +
                        "bodyPart2=$bodyPart2)"
            }

            /**
             * Naming the companion CREATOR exposes the static CREATOR field that Parcel looks up
             * when readParcelable meets this class name.
             */
            companion object CREATOR : Parcelable.Creator<CancellationDialog> {
                override fun createFromParcel(parcel: Parcel): CancellationDialog {
                    return CancellationDialog(parcel)
                }

                /**
                 * The array starts filled with nulls. The caller fills it.
                 */
                override fun newArray(size: Int): Array<CancellationDialog?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Layout: id, type, tariffId, title, shiftStartAt, timeRange, subtitle, minPayment, status,
     * cancellationInfo, then the chip count followed by each chip. createFromParcel reads in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(type, flags)
        dest.writeString(tariffId)
        dest.writeString(title)
        dest.writeString(shiftStartAt)
        dest.writeString(timeRange)
        dest.writeString(subtitle)
        // writeString accepts null, so a missing minPayment reads back as null.
        dest.writeString(minPayment)
        dest.writeParcelable(status, flags)
        // Stores the concrete class name. That lets the reader choose between
        // CanCancelOnlyThroughSupport and CancellationDialog.
        dest.writeParcelable(cancellationInfo, flags)
        // The count prefix tells the reader how many chip entries follow. An empty list writes
        // only 0.
        dest.writeInt(chips.size)
        for (chip in chips) {
            dest.writeParcelable(chip, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Chips are compared with List equality: same size, and elements equal in order.
     * cancellationInfo uses the variant's own equals.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ShiftPresentation -> return false
            id != other.id -> return false
            type != other.type -> return false
            tariffId != other.tariffId -> return false
            title != other.title -> return false
            shiftStartAt != other.shiftStartAt -> return false
            timeRange != other.timeRange -> return false
            subtitle != other.subtitle -> return false
            minPayment != other.minPayment -> return false
            status != other.status -> return false
            cancellationInfo != other.cancellationInfo -> return false
            chips != other.chips -> return false
        }
        return true
    }

    /**
     * Combines exactly the fields equals compares, so equal presentations get equal hashes. For
     * example, a null minPayment multiplies the running result by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tariffId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + shiftStartAt.hashCode()
        result = 31 * result + timeRange.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (minPayment?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + cancellationInfo.hashCode()
        result = 31 * result + chips.hashCode()
        return result
    }

    /**
     * Prints every property, including the chips list and the cancellation variant's own toString.
     */
    override fun toString(): String {
        return "ShiftPresentation(" +
                "id=$id, " +
                "type=$type, " +
                "tariffId=$tariffId, " +
                "title=$title, " +
                "shiftStartAt=$shiftStartAt, " +
                "timeRange=$timeRange, " +
                "subtitle=$subtitle, " +
                "minPayment=$minPayment, " +
                "status=$status, " +
                "cancellationInfo=$cancellationInfo, " +
                "chips=$chips" +
                ")"
    }

    /**
     * Reads fields in writeToParcel order. Each !! enforces a non-null property, so a null in any
     * of those slots throws NullPointerException while reading.
     */
    companion object CREATOR : Parcelable.Creator<ShiftPresentation> {
        override fun createFromParcel(parcel: Parcel): ShiftPresentation {
            return ShiftPresentation(
                id = parcel.readString()!!,
                type = parcel.readParcelable<ShiftType>(ShiftPresentation::class.java.classLoader)!!,
                tariffId = parcel.readString()!!,
                title = parcel.readString()!!,
                shiftStartAt = parcel.readString()!!,
                timeRange = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                minPayment = parcel.readString(),
                status = parcel.readParcelable<ShiftStatus>(ShiftPresentation::class.java.classLoader)!!,
                cancellationInfo = parcel.readParcelable<CancellationInfo>(ShiftPresentation::class.java.classLoader)!!,
                chips = parcel.readInt().let { size ->
                    @Suppress("UNCHECKED_CAST")
                    buildList<Parcelable?>(size) {
                        // Reads exactly the stored count, resolving each chip's class through this
                        // class's loader. A count of 0 yields an empty list.
                        repeat(size) {
                            add(parcel.readParcelable<Parcelable>(ShiftPresentation::class.java.classLoader))
                        }
                    } as List<Parcelable>
                }
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ShiftPresentation?> {
            return arrayOfNulls(size)
        }
    }
}
