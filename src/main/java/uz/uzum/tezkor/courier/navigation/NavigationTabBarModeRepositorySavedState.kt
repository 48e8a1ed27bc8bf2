/*
 * Parcelable holder for the one saved tab bar mode that restoreState reads.
 */
package uz.uzum.tezkor.courier.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationTabBarModeRepositorySavedState(
    val tabBarMode: TabBarMode
) : Parcelable
