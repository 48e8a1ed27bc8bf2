/*
 * Parcelable wrapper around one cancellation dialog description, so it can be put into an Android
 * Bundle.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CancellationDialogData(
    val cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog,
) : Parcelable
