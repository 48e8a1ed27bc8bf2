/*
 * Lists the tab bar's root screens, each carrying a fixed fragment tag string.
 */
package uz.uzum.tezkor.courier.navigation

enum class TabBarRootScreenType(val fragmentTag: String) {
    SHIFT_SCHEDULE(fragmentTag = "ShiftSchedule"),
    ACTIVE_SHIFT(fragmentTag = "ActiveShift"),
    PROFILE(fragmentTag = "Profile");
}
