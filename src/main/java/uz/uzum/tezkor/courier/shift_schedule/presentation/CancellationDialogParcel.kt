/*
 * Wraps cancellation dialog info in a Parcelable so it can travel between components.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CancellationDialogParcel(val cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) :
    Parcelable
