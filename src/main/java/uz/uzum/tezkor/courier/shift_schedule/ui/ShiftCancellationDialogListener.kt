/*
 * Single-method functional interface, implementable as a lambda, that receives the parcel
 * describing a cancellation dialog to show.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import uz.uzum.tezkor.courier.shift_schedule.presentation.CancellationDialogParcel

fun interface ShiftCancellationDialogListener {

    fun showCancellationDialog(shiftCancellationDialogData: CancellationDialogParcel)

}
