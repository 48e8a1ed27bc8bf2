package uz.uzum.tezkor.courier.shift_schedule.presentation

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType

/**
 * One assigned or active shift of the schedule as ShiftScheduleMapper formats it: title is the day
 * label, subtitle the starting point.
 */
@Parcelize
data class ShiftPresentation(
    val id: String,
    val title: String,
    val type: ShiftType,
    val timeRange: String,
    val subtitle: String,
    val minPayment: String?,
    val status: ShiftStatus,
    val chips: List<ShiftBonus>,
    val cancellationInfo: CancellationInfo,
) : Parcelable {

    /** What the cancel button of the details sheet opens. */
    sealed interface CancellationInfo : Parcelable {
        /** The shift can only be cancelled through support. */
        @Parcelize
        data object NoCancellationInfo : CancellationInfo

        @Parcelize
        data class CancellationDialog(
            val shiftId: String,
            val shiftType: ShiftType,
            val shiftStartAt: LocalDateTime,
            val shiftTimeRange: String,
            val startingPoint: String,
            val hoursPriorToShiftStartWhenNoFine: Int,
            val cancellationFine: String,
            val type: Type,
        ) : CancellationInfo {
            /** CANCEL_NO_FINE and LAST_CANCEL_NO_FINE_THIS_MONTH cost nothing. */
            val isCancelNoFine: Boolean get() = type != Type.CANCEL_WITH_FINE

            enum class Type {
                CANCEL_NO_FINE,
                CANCEL_WITH_FINE,
                LAST_CANCEL_NO_FINE_THIS_MONTH,
            }
        }
    }
}
