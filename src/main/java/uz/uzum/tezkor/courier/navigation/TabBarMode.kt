/*
 * The tab bar is either visible with a selected tab or hidden, and is Parcelable so it can be
 * saved.
 */
package uz.uzum.tezkor.courier.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface TabBarMode : Parcelable {

    @Parcelize
    data class VisibleTabBarMode(val tab: NavigationTabBarTab) : TabBarMode

    @Parcelize
    data object HiddenTabBarMode : TabBarMode
}
