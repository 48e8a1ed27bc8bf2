/*
 * Lists the three tab bar tabs and parcels them by hand, writing each as its name and reading it
 * back with valueOf.
 */
package uz.uzum.tezkor.courier.navigation

import android.os.Parcel
import android.os.Parcelable
import app.annotation.serial.ClassMarker

@ClassMarker
enum class NavigationTabBarTab : Parcelable {
    SHIFT_SCHEDULE,
    ACTIVE_SHIFT,
    PROFILE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@NavigationTabBarTab.name)
    }

    companion object CREATOR : Parcelable.Creator<NavigationTabBarTab> {

        override fun createFromParcel(parcel: Parcel): NavigationTabBarTab {
            // An unknown name makes valueOf throw and a missing string fails the !! check, so
            // renaming a constant breaks reading older parcels.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out NavigationTabBarTab?> {
            return arrayOfNulls(size)
        }
    }
}
