/*
 * Carries one shift id through a Parcelable; the id stays private to the class.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ShiftIdParcel(private val shiftId: String) : Parcelable
