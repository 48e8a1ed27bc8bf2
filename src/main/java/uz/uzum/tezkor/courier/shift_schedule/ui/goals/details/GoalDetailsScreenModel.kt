/*
 * Parcelable id and title that open the goal details screen, storable in a `Bundle`.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalDetailsScreenModel(
    val id: String,
    val title: String,
) : Parcelable
